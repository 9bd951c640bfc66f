/*
 * Packs many small one-argument callbacks into one class. The constructor captures two values, and
 * each call picks a branch by kind, casts the captured values and the argument to that branch's
 * types, and passes them on. A cast fails with a ClassCastException when a value doesn't match the
 * type its kind expects. Any kind without its own branch, such as 8, 9, 10 or a negative number,
 * falls to the last branch.
 */
package app.functions

import android.content.Context
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hf
import com.inmobi.media.Jc
import com.inmobi.media.gi
import com.inmobi.media.lk
import com.inmobi.media.xa
import com.moloco.sdk.common_adapter_internal.ScreenData
import com.moloco.sdk.internal.publisher.H
import com.moloco.sdk.internal.publisher.J
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.m
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.l
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.z
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.w
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a
import completion.Completion
import content.Content
import headers.HeaderEntry
import headers.HeaderKey
import headers.RequestHeaders
import ui.UiScope
import kotlin.jvm.internal.Ref

class ActionFunction(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when(kind) {
        0 -> (this.first as HeaderEntry).let { h ->
            (this.second as Completion).let { c ->
                (arg as RequestHeaders).add(h)
                // Runs between the two additions, so the default key is added only after
                // completion has been signalled.
                c.complete()
                arg.add(HeaderKey.DEFAULT)
                Unit
            }
        }
        1 -> H.a(this.first as J, this.second as H, arg as Boolean)
        2 -> O.b.a(this.first as O, this.second as w, arg as b)
        3 -> m.a(this.first as Function0<Unit>, this.second as l, arg as String)
        4 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.modifiers.a.a(this.first as a.a_2.c, this.second as Function1<Any?, Unit>, arg as Content)
        5 -> z.a(this.first as Function1<Any?, Unit>, this.second as UiScope, arg as a.a_2.c)
        6 -> c.a(this.first as Function2<Any?, Any?, Unit>, this.second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a, arg as Context)
        7 -> e.a(this.first as e, this.second as ScreenData, arg as List<c>)
        // Calls the optional first function only if it is present, then always calls the second
        // with the same argument; both results are dropped and Unit is returned.
        11 -> (this.first as Function1<Any?, Any?>?)?.invoke(arg).let {
            (this.second as Function1<Any?, Any?>).invoke(arg)
            Unit
        }
        // Kinds 12 to 14 share one target and differ only in the type expected for the captured
        // second value.
        12 -> Jc.a(this.first as Jc, this.second as AdMetaInfo, arg as InMobiNative)
        13 -> Jc.a(this.first as Jc, this.second as lk, arg as InMobiNative)
        14 -> Jc.a(this.first as Jc, this.second as InMobiAdRequestStatus, arg as InMobiNative)
        else -> xa.a(this.first as xa, this.second as Hf, arg as gi)
    }
}
