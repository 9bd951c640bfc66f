/*
 * Refreshes the withdrawal home screen or reports state to the game script, depending on the type
 * given at construction. Type 0 fills the balance, feedback, level and reward-rate views from
 * AppStore.userData() and selects the last reward tier already reached. Type 2 starts an endless
 * diagonal wobble of animImage and type 1 stops it; the two share the AnimatorSet kept on home.
 * Every other type sends a JSON map to the Cocos script. The Android view branches touch home's
 * views, so run has to execute on the thread that owns them.
 */
package zalviNex

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import store.AppStore
import com.cocos.lib.CocosJavascriptJavaBridge
import com.talvavan.power.R
import com.talvavan.power.data.drd.WithdrawHomeResponse2
import com.talvavan.power.ui.pa.WithdrawalHome
import util.Joiner
import callbacks.TaskRunnable as HomeTask
import CynoTix.MainHandlerHolder
import util.ViewHelper
import util.ViewHelper.coinIconRes
import util.formatRounded

/**
 * type picks the branch in run; any value outside 0..2, negative ones included, takes the script
 * branch.
 */
class HomeUpdateRunnable(
    private val home: WithdrawalHome,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            // Every type other than 0, 1 and 2 reports the withdraw state and balances to the game script.
            !in 0..2 -> {
                // The function name is read from the static pendingGameCode when run executes, not
                // when the runnable was built.
                val method = WithdrawalHome.pendingGameCode
                // isWithdraw is 1 once home.hasLoaded is true, otherwise 0.
                val e1 = "isWithdraw" to if (home.hasLoaded) 1 else 0
                // bal reads sdegBaci when sdegCty?.equals("US", true) is true and sdegBac otherwise;
                // any missing value becomes 0.0.
                val e2 = "bal" to if (AppStore.userData()?.sdegCty?.equals("US", true) == true) AppStore.userData()?.sdegBaci ?: 0.0 else AppStore.userData()?.sdegBac ?: 0.0
                val e3 = "bal1" to (AppStore.userData()?.sdegEwl ?: 0.0)
                // The JSON map is passed as the second single-quoted argument, giving a call of
                // the form NI.func('name', '{...}').
                val script = "NI.func('$method', '${ViewHelper.toJson(mutableMapOf(e1, e2, e3))}')"
                CocosJavascriptJavaBridge.evalString(script)
                ViewHelper.log(script, "Cocos")
            }

            2 -> {
                ViewHelper.show(home.animImage)
                // Both animators run 400 ms out to 68 px and back without end, so together they
                // move the image back and forth along a diagonal.
                val a =
                    ObjectAnimator.ofFloat(
                        home.animImage,
                        "translationX",
                        0f,
                        68f
                    ).apply {
                        duration = 400
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE
                    }
                val b =
                    ObjectAnimator.ofFloat(
                        home.animImage,
                        "translationY",
                        0f,
                        68f
                    ).apply {
                        duration = 400
                        repeatCount = ObjectAnimator.INFINITE
                        repeatMode = ObjectAnimator.REVERSE
                    }
                // The set is kept on home so that type 1 can cancel it later. A set still playing
                // from an earlier type 2 is cancelled before it is replaced.
                home.animatorSet?.cancel()
                home.animatorSet = AnimatorSet()
                home.animatorSet?.playTogether(a, b)
                home.animatorSet?.start()
            }

            1 -> {
                // With no set stored, the null check skips the cancel; clearing the field makes
                // the next type 2 build a fresh set.
                ViewHelper.hide(home.animImage)
                home.animatorSet?.cancel()
                home.animatorSet = null
            }

            0 -> {
                // US users see sdegBaci and all others see sdegBac, formatted by formatAmount,
                // with 0.0 when data is missing.
                home.coinNumText?.text =
                    if (AppStore.userData()?.sdegCty?.equals("US", true) == true) ViewHelper.formatAmount(AppStore.userData()?.sdegBaci
                        ?: 0.0) else ViewHelper.formatAmount(AppStore.userData()?.sdegBac
                        ?: 0.0)
                // The currency prefix sdegCrcs comes first; for US the raw Double is appended
                // unformatted, for example 12.5, while other countries go through formatAmount.
                home.myNumText?.text =
                    AppStore.userData()?.sdegCrcs + if (AppStore.userData()?.sdegCty?.equals("US", true) == true) AppStore.userData()?.sdegEwl
                        ?: 0.0 else ViewHelper.formatAmount(AppStore.userData()?.sdegEwl ?: 0.0)
                home.exchangeAdapter?.notifyDataSetChanged()
                // The TaskRunnable with code 0 runs on the main handler after this run returns;
                // nothing is posted if getMainHandler returns null.
                MainHandlerHolder.getMainHandler()?.post(
                    HomeTask(
                        0,
                        home,
                        ""
                    )
                )
                if (AppStore.userData()?.sdegImg == 1) {
                    ViewHelper.show(home.feedbackDot)
                } else {
                    ViewHelper.hide(home.feedbackDot)
                }
                // The passed level is sdegRts minus one: sdegRts 5 shows pass_level:4, and missing
                // data shows -1.
                home.currentTimeText?.text =
                    "${home.resources.getString(R.string.pass_level)}:${(AppStore.userData()?.sdegRts
                        ?: 0) - 1}"
                ViewHelper.show(home.currentRateText)
                // The reference amount is 100 for BR, 1000 for ID and 10000 for every other
                // country, including when data is missing.
                val rewardRange =
                    if (AppStore.userData()?.sdegCty?.equals("BR", true) == true) 100 else if (AppStore.userData()?.sdegCty?.equals("ID", true) == true) 1000 else 10000
                // The amount is scaled by the rate sdegTra. ID truncates to a whole number, so
                // 1000 × 0.0123 gives 12, while other countries use formatRounded.
                val rewardSuffix =
                    if (AppStore.userData()?.sdegCty?.equals("ID", true) == true) "${AppStore.userData()?.sdegCrcs}${(rewardRange * (AppStore.userData()?.sdegTra
                        ?: 0.0)).toInt()}" else "${AppStore.userData()?.sdegCrcs}${
                        (rewardRange * (AppStore.userData()?.sdegTra
                            ?: 0.0)).formatRounded()
                    }"
                val rewardText = Joiner.concat(" ", "$rewardRange≈$rewardSuffix")
                val sb = SpannableStringBuilder(rewardText)
                // getDrawable is forced non-null, so a missing coin resource throws here.
                val imageSpan = ImageSpan(ContextCompat.getDrawable(home, coinIconRes())!!, DynamicDrawableSpan.ALIGN_CENTER)
                imageSpan.drawable.run { setBounds(0, 0, ViewHelper.dp(16), ViewHelper.dp(16)) }
                // The coin icon, sized to 16 by 16 dp above, covers the first character of
                // rewardText (index 0 to 1).
                imageSpan.run { sb.setSpan(this, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
                home.currentRateText?.text = sb

                // The list is walked from its end, keeping the first tier whose sdegBen threshold
                // sdegRts has reached; a null sdegBen counts as 1. With thresholds 1, 5, 10 and
                // sdegRts 7, this picks the tier with 5.
                var currentReward: WithdrawHomeResponse2? = null
                val l = home.rewardTiers
                val iterator: ListIterator<WithdrawHomeResponse2> = l.listIterator(l.size)
                while (iterator.hasPrevious()) {
                    val item = iterator.previous()
                    if ((AppStore.userData()?.sdegRts ?: 0) >= (item.sdegBen ?: 1)) {
                        currentReward = item
                        break
                    }
                }
                home.updateProgress(currentReward)
                if (currentReward == null) {
                    // When no tier is reached, the rate falls back to the first tier and no row is
                    // selected; an empty rewardTiers throws here.
                    home.rateText = (l[0].sdegWro ?: 0.0).toString()
                    home.exchangeAdapter?.selectedPosition = -1
                } else {
                    home.rateText = (currentReward.sdegWro ?: 0.0).toString()
                    // The selected row is the index of the first element in the list equal to the
                    // chosen tier.
                    home.exchangeAdapter?.selectedPosition = l.indexOf(currentReward)
                    home.exchangeAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
