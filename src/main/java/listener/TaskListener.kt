/*
 * Receives the end of a review Task through three listener interfaces and writes one debug line
 * under tag ReviewFlow, tagged with kind so the log shows which registration fired.
 */
package listener

import android.util.Log
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/** Logs how the in-app review flow ended: 8 complete, 9 canceled, 10 failed. */
class TaskListener(val kind: Int) : OnCompleteListener<Void>, OnCanceledListener, OnFailureListener {
    override fun onComplete(task: Task<Void>) {
        Log.d("ReviewFlow", "complete ($kind)")
    }

    override fun onCanceled() {
        Log.d("ReviewFlow", "canceled ($kind)")
    }

    override fun onFailure(e: Exception) {
        Log.d("ReviewFlow", "failed ($kind): ${e.message}")
    }
}
