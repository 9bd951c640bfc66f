// Stands in for ExoPlayer's Assertions and Util.SDK_INT (ExoPlayer is not served).
package util

object Assertions {
    @JvmStatic fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}

object Platform {
    @JvmField val apiLevel: Int = android.os.Build.VERSION.SDK_INT
}
