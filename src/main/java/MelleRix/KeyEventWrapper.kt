/*
 * Wraps an Android KeyEvent in a data class whose toString prints the wrapped event.
 */
package MelleRix

import android.view.KeyEvent

data class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent,
) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
