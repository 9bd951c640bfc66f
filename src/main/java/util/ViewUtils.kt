package util

import android.widget.TextView

// Top-level helpers the Kotlin callers use besides ViewHelper's members.
fun showText(view: TextView?, text: CharSequence?) {
    view?.text = text
    ViewHelper.show(view)
}
/** Rounds to a whole number first, then formats as ViewHelper.formatAmount does. */
fun Double?.formatRounded(): String = ViewHelper.formatAmount(Math.round(this ?: 0.0).toDouble())
