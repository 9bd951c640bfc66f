// Stands in for ExoPlayer's Assertions and Util.SDK_INT.
package util

object Assertions {
    @JvmStatic fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}

object Platform {
    @JvmField val apiLevel: Int = android.os.Build.VERSION.SDK_INT
}
