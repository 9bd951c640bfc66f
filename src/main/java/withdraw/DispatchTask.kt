/*
 * Packs a type code, two untyped payloads and a flag into one Runnable, so a single class can
 * carry several kinds of deferred work. When run() is called, it switches on the code and casts
 * the payloads to whatever that branch needs. Code 0 rebuilds a withdraw dialog's frame: when the
 * flag is set it shows a success layout, otherwise it picks a payment-method form by the selected
 * name, builds each form once and caches it in a dialog field. Codes 1 to 3 and every other value
 * hand the payloads and flag to static helpers. Callers must pass payload types that match the
 * branch, or run() throws a ClassCastException.
 */
package withdraw

import android.view.View
import android.view.ViewGroup
import com.applovin.impl.i0
import com.applovin.impl.v2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxAdRevenueListener
import com.talvavan.power.R
import com.inmobi.media.Hi
import com.inmobi.media.ni
import com.inmobi.media.oi
import util.ViewHelper
import torsaRex.DanaWithdrawFormView
import torsaRex.GopayWithdrawView
import torsaRex.OvoRequestView as OvoWithdrawView
import torsaRex.PagBankRequestView as PagbankWithdrawView
import withdraw.PayPalAccountView as PaypalWithdrawView
import withdraw.PixKeyView as PixWithdrawView
import torsaRex.ShopeepayWithdrawView
import torsaRex.ContainerLayout as SuccessView
import withdraw.WithdrawClickListener as ClickHandler
import PrineVik.WithdrawDialogFragment as WithdrawDialog

/** Runs one of several posted actions, chosen by [type]. */
class DispatchTask private constructor(
    @JvmField val type: Int,
    @JvmField val ctx: Any?,
    @JvmField val extra: Any?,
    @JvmField val flag: Boolean
) :
    Runnable {

    /**
     * Always sets type 4, which no branch names, so this instance runs the else branch through
     * ni.a.
     */
    constructor(ctx: oi?, extra: Hi?, flag: Boolean) : this(4, ctx, extra, flag)
    /**
     * This constructor and the next both map directly onto the primary constructor and differ only
     * in where the Boolean sits; either one can carry any type code, so type 7, for example, also
     * lands in the else branch.
     */
    constructor(ctx: Any?, flag: Boolean, extra: Any?, type: Int) : this(type, ctx, extra, flag)
    constructor(flag: Boolean, ctx: Any?, extra: Any?, type: Int) : this(type, ctx, extra, flag)

    /**
     * Nothing is checked up front: each branch casts ctx and extra itself, so a mismatch only
     * shows up when run() executes.
     */
    override fun run() {
        when (type) {
            0 -> {
                // Replaces the dialog's form area with the view for the chosen withdraw method.
                val dialog = ctx as WithdrawDialog
                // Any name that matches none of the six checks below falls to the last branch,
                // which shows the pagbank form.
                val firstSdeg = extra as String?
                val list = WithdrawDialog.withdrawRecords
                // Returns early, before anything is cleared, if the fragment has no context or no
                // frame, so the current content stays in place.
                val context = dialog.context ?: return
                val frameHost = dialog.dialogFrame ?: return
                // Clearing the frame first means at most one form or the success view is ever in
                // the frame.
                frameHost.removeAllViews()
                val content = if (flag) {
                    // In the success state the withdraw button is rebound to handler code 5,
                    // replacing any listener set earlier.
                    dialog.withdrawButton?.setOnClickListener(
                        ClickHandler(
                            dialog,
                            5
                        )
                    )
                    // The success container is created once per dialog and reused on later runs.
                    if (dialog.successView == null) {
                        val newSuccess =
                            SuccessView(context)
                        // Inflates layout_successful with the container as its root, so the
                        // layout's views become children of newSuccess.
                        View.inflate(
                            context, R.layout.layout_successful,
                            newSuccess
                        )
                        dialog.successView = newSuccess
                    }
                    (dialog.successView?.parent as? ViewGroup)?.removeAllViews()
                    dialog.successView
                } else if (ViewHelper.matches("pix", firstSdeg)) {
                    dialog.touchText?.let(ViewHelper::hide)
                    // Built once per dialog from the records. If several records match, the last
                    // one wins; if none match, the field stays null and so does content, and the
                    // frame is left empty. A null sdegMid becomes 0. The other method branches
                    // follow the same pattern.
                    if (dialog.paymentMethod == null) {
                        list.forEach {
                            if (ViewHelper.matches("pix", it.sdegMe)) {
                                dialog.paymentMethod = PixWithdrawView(
                                    context,
                                    dialog.scrollView,
                                    dialog.withdrawButton,
                                    it.sdegMid ?: 0
                                )
                            }
                        }
                    }
                    (dialog.paymentMethod?.parent as? ViewGroup)?.removeAllViews()
                    // The removeAllViews on the old parent just above detaches the cached form,
                    // because ViewGroup.addView rejects a child that still has a parent; note that
                    // it clears every child of that parent, not just the form.
                    dialog.paymentMethod
                } else if (ViewHelper.matches("paypal", firstSdeg)) {
                    // Each of the six named branches hides touchText; only the fallback branch
                    // shows it.
                    dialog.touchText?.let(ViewHelper::hide)
                    // The paypal form is cached in keypad, so later runs reuse it instead of
                    // rebuilding from the records.
                    if (dialog.keypad == null) {
                        list.forEach {
                            if (ViewHelper.matches("paypal", it.sdegMe)) {
                                dialog.keypad = PaypalWithdrawView(
                                    context,
                                    dialog.scrollView,
                                    dialog.withdrawButton,
                                    it.sdegMid ?: 0
                                )
                            }
                        }
                    }
                    (dialog.keypad?.parent as? ViewGroup)?.removeAllViews()
                    dialog.keypad
                } else if (ViewHelper.matches("ovo", firstSdeg)) {
                    dialog.touchText?.let(ViewHelper::hide)
                    // The ovo form is cached in dialogState.
                    if (dialog.dialogState == null) {
                        list.forEach {
                            if (ViewHelper.matches(
                                    "ovo",
                                    it.sdegMe
                                )
                            ) {
                                dialog.dialogState = OvoWithdrawView(
                                    context,
                                    dialog.scrollView,
                                    dialog.withdrawButton,
                                    it.sdegMid ?: 0
                                )
                            }
                        }
                    }
                    (dialog.dialogState?.parent as? ViewGroup)?.removeAllViews()
                    dialog.dialogState
                } else if (ViewHelper.matches("dana", firstSdeg)) {
                    dialog.touchText?.let(ViewHelper::hide)
                    // The dana form is cached in channelResponse.
                    if (dialog.channelResponse == null) {
                        list.forEach {
                            if (ViewHelper.matches("dana", it.sdegMe)) {
                                dialog.channelResponse = DanaWithdrawFormView(
                                    context,
                                    dialog.scrollView,
                                    dialog.withdrawButton,
                                    it.sdegMid ?: 0
                                )
                            }
                        }
                    }
                    (dialog.channelResponse?.parent as? ViewGroup)?.removeAllViews()
                    dialog.channelResponse
                } else if (ViewHelper.matches("gopay", firstSdeg)) {
                    dialog.touchText?.let(ViewHelper::hide)
                    // The gopay form is cached in gopayView.
                    if (dialog.gopayView == null) {
                        list.forEach {
                            if (ViewHelper.matches(
                                    "gopay",
                                    it.sdegMe
                                )
                            ) {
                                dialog.gopayView = GopayWithdrawView(
                                    context,
                                    dialog.scrollView,
                                    dialog.withdrawButton,
                                    it.sdegMid ?: 0
                                )
                            }
                        }
                    }
                    (dialog.gopayView?.parent as? ViewGroup)?.removeAllViews()
                    dialog.gopayView
                } else if (ViewHelper.matches("Shopeepay", firstSdeg)) {
                    dialog.touchText?.let(ViewHelper::hide)
                    // The Shopeepay form is cached in channelSelector, and the same spelling is
                    // used to match both the selected name and the record names.
                    if (dialog.channelSelector == null) {
                        list.forEach {
                            if (ViewHelper.matches("Shopeepay", it.sdegMe)) {
                                dialog.channelSelector = ShopeepayWithdrawView(
                                    context,
                                    dialog.scrollView,
                                    dialog.withdrawButton,
                                    it.sdegMid ?: 0
                                )
                            }
                        }
                    }
                    (dialog.channelSelector?.parent as? ViewGroup)?.removeAllViews()
                    dialog.channelSelector
                } else {
                    dialog.touchText?.let(ViewHelper::show)
                    // Handler code 6 is attached only here, so tapping touchText has an effect
                    // only while the fallback form is showing.
                    dialog.touchText?.setOnClickListener(ClickHandler(dialog, 6))
                    // The fallback search looks for "pagbank" records no matter what the selected
                    // name was, and caches the result in homeCallback.
                    if (dialog.homeCallback == null) {
                        list.forEach {
                            if (ViewHelper.matches("pagbank", it.sdegMe)) {
                                dialog.homeCallback = PagbankWithdrawView(
                                    context,
                                    dialog.scrollView,
                                    dialog.withdrawButton,
                                    it.sdegMid ?: 0
                                )
                            }
                        }
                    }
                    (dialog.homeCallback?.parent as? ViewGroup)?.removeAllViews()
                    dialog.homeCallback
                }
                // When no record matched, content is null and the frame, already cleared, stays
                // empty.
                content?.let { frameHost.addView(it) }
            }

            1 -> {
                // Code 1 needs ctx to be an i0 and extra to be a Runnable, and passes the flag
                // through in between.
                i0.eroPoPwo(ctx as i0, flag, extra as Runnable)
            }

            2 -> {
                // Code 2 puts the flag first, then ctx as a MaxAdRevenueListener and extra as a
                // MaxAd.
                v2.rroPr(flag, ctx as MaxAdRevenueListener, extra as MaxAd)
            }

            3 -> {
                // Code 3 needs extra to be a non-null String; a null extra fails the cast and
                // throws.
                v2.pprrolwrloo(flag, ctx as MaxAdRequestListener, extra as String)
            }

            else -> {
                // Reached for type 4 from the first constructor and for any code outside 0 to 3,
                // with ctx as oi and extra as Hi.
                ni.a(
                    ctx as oi,
                    extra as Hi,
                    flag
                )
            }
        }
    }
}
