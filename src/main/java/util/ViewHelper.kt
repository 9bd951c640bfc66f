package util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import store.AppStore
import com.google.gson.Gson
import com.talvavan.power.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

/** The app's view, text, JSON and log helpers. */
object ViewHelper {
    private val gson = Gson()

    // Visibility: show = VISIBLE; hide = GONE; hideFrame keeps the space (INVISIBLE).
    @JvmStatic fun show(view: View?) { view?.visibility = View.VISIBLE }
    @JvmStatic fun hide(view: View?) { view?.visibility = View.GONE }
    @JvmStatic fun hideFrame(view: View?) { view?.visibility = View.INVISIBLE }

    /** Focuses the input and opens the soft keyboard for it. */
    @JvmStatic fun showInput(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic @JvmOverloads fun log(message: String, tag: String = "ColorPowerPop") { Log.d(tag, message) }

    /** Channel, country and key-type names compare without regard to case. */
    @JvmStatic fun matches(expected: String?, actual: String?): Boolean = expected.equals(actual, true)

    @JvmStatic fun isValidEmail(text: String?): Boolean = !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    /** Digits only: phone and account numbers (the callers check the "08" start themselves). */
    @JvmStatic fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }

    /** A short Toast; [flags] is the call's variant code and changes nothing. */
    @JvmStatic fun showMessage(text: String?, activity: Context?, flags: Int) {
        if (activity != null) Toast.makeText(activity, text ?: "", Toast.LENGTH_SHORT).show()
    }


    /** Amounts: up to two decimals, trailing zeros dropped (5.0 -> "5", 2.5 -> "2.5"). */
    @JvmStatic fun formatAmount(value: Double?): String =
        DecimalFormat("0.##", DecimalFormatSymbols(Locale.US)).format(value ?: 0.0)
    @JvmStatic fun formatWholeAmount(value: Int): String = formatAmount(value.toDouble())
    /** The stored user's currency unit. */
    @JvmStatic fun unitText(): String = AppStore.userData()?.sdegCrcs ?: ""

    @JvmStatic fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic fun coinIconRes(): Int = R.drawable.ic_coin
    /** Channel icons for the withdraw dialog, the home screen and the records; other names get PagBank's. */
    @JvmStatic fun iconResFor(channel: String?): Int = when {
        matches("pix", channel) -> R.drawable.ic_channel_pix
        matches("paypal", channel) -> R.drawable.ic_channel_paypal
        matches("dana", channel) -> R.drawable.ic_channel_dana
        matches("ovo", channel) -> R.drawable.ic_channel_ovo
        matches("gopay", channel) -> R.drawable.ic_channel_gopay
        matches("Shopeepay", channel) -> R.drawable.ic_channel_shopeepay
        else -> R.drawable.ic_channel_pagbank
    }
}
