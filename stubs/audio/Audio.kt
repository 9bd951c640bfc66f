// Stands in for ExoPlayer's AudioAttributes API helpers and config.
package audio

import android.media.AudioAttributes

open class AudioConfig

object Api29Audio {
    @JvmStatic fun setAllowedCapturePolicy(builder: AudioAttributes.Builder, policy: Int) {
        builder.setAllowedCapturePolicy(policy)
    }
}

object Api32Audio {
    @JvmStatic fun setSpatializationBehavior(builder: AudioAttributes.Builder, behavior: Int) {
        builder.setSpatializationBehavior(behavior)
    }
}
