package zalviNex

import CynoTix.MainHandlerHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import norneRex.DelayedReplyRunnable

/**
 * Kind 18: the review request of WithdrawalHome ([target]) has ended; with a ReviewInfo the
 * review flow is launched on the main thread.
 */
class ReviewInfoListener(val target: Any?, val kind: Int) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            MainHandlerHolder.getMainHandler().post(DelayedReplyRunnable(REVIEW_FLOW, target, task.result))
        }
    }

    companion object {
        /** Any id past DelayedReplyRunnable's numbered cases runs its review branch. */
        const val REVIEW_FLOW = 29
    }
}
