package util

import android.view.View
import android.widget.TextView

// Top-level forms of ViewHelper's members, as the Kotlin callers use them.
fun View?.visible() = ViewHelper.show(this)
fun View?.invisible() = ViewHelper.hideFrame(this)
fun View?.showView() = ViewHelper.show(this)
fun View?.hideView() = ViewHelper.hide(this)
fun showText(view: TextView?, text: CharSequence?) {
    view?.text = text
    ViewHelper.show(view)
}
fun String?.sameAs(other: String?): Boolean = ViewHelper.matches(this, other)
fun Double?.formatAmount(): String = ViewHelper.formatAmount(this)
fun Double?.formatDecimal(): String = ViewHelper.formatAmount(this)
fun Double?.formatRate(): String = ViewHelper.formatAmount(this)
fun Double?.formatMultiple(): String = ViewHelper.formatAmount(this)
fun Double?.formatRounded(): String = ViewHelper.formatAmount(Math.round(this ?: 0.0).toDouble())
fun String?.toChannelIcon(): Int = ViewHelper.iconResFor(this)
fun coinIconRes(): Int = ViewHelper.coinIconRes()
fun Int.dp(): Int = ViewHelper.dp(this)
fun mapToJsObject(map: Map<*, *>): String = ViewHelper.toJson(map)
fun String.logScript() = ViewHelper.log(this, "Cocos")
