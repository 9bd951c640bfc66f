/*
 * Packs many no-argument callbacks into one function object: the index fixed at construction picks
 * a branch, and target is cast to the type that branch expects. Index 0 reloads an AdEntity and
 * sends any Exception to the ad manager's error handler. Index 1 returns a StoreOwner's view-model
 * store, index 2 reports an activity as fully drawn, and index 24 runs a PendingTask through
 * TaskExecutor. The remaining indices pass target to static methods in the Moloco and InMobi SDK
 * classes. A target whose type doesn't match its index throws ClassCastException when invoked.
 */
package CynoTix

import com.moloco.sdk.acm.services.g
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.b
import com.moloco.sdk.internal.ilrd.a
import com.moloco.sdk.internal.ortb.model.e
import com.moloco.sdk.internal.publisher.H
import com.moloco.sdk.internal.publisher.J
import com.moloco.sdk.internal.publisher.nativead.d
import com.moloco.sdk.internal.services.i
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.F
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.G
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.c
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z
import com.inmobi.media.A0
import com.inmobi.media.Gd
import com.inmobi.media.Kc
import com.inmobi.media.L0
import com.inmobi.media.X5
import kotlin.jvm.internal.Ref
import CynoTix.AdManager.reloadAd
import CynoTix.AdManager.handleAdError as onReloadError
import executor.TaskExecutor
import owner.StoreOwner
import store.ViewModelStore
import task.PendingTask

/**
 * The function takes no arguments, so the target and index pair fully decides what runs on each
 * call.
 */
class DispatchFunction(
    @JvmField val target: Any?,
    @JvmField val index: Int) : () -> Any? {
    /**
     * Returns Unit for index 0, null for index 2, the store for index 1, and otherwise whatever
     * the called method returns.
     */
    override fun invoke(): Any? {
        return when(index) {
        0 -> {
            val adEntity = target as AdEntity
            try {
                reloadAd(adEntity)
            } catch (e: Exception) {
                onReloadError()
            }
            Unit
        }
        1 -> {
            // The cast on the next line throws if the held value isn't a ViewModelStore.
            val viewModelStore = (target as StoreOwner)._viewModelStore.value
            viewModelStore as ViewModelStore
        }
        2 -> {
            val reporter = target as androidx.activity.ComponentActivity
            reporter.reportFullyDrawn()
            null
        }
        // The branches from here on name the class whose static method receives target. Only the
        // cast is done here; the method decides what the result means.
        3 -> g.a(target as g)
        4 -> MolocoLogger.b.a(target as MolocoLogger.b)
        5 -> b.a(target as b)
        6 -> a.a(target as a)
        7 -> H.a(target as J)
        8 -> d.a(target as e)
        9 -> d.a(target as d)
        10 -> com.moloco.sdk.internal.publisher.nativead.model.d.a(
            target as com.moloco.sdk.internal.publisher.nativead.model.d)
        11 -> i.a(target as i)
        12 -> F.d(target as F)
        13 -> G.f(target as G)
        14 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J.e(
            target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J)
        // Ref.ObjectRef is Kotlin's box for a captured mutable local, so the target here is that
        // box and not an SDK object.
        15 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.g.b.b(target as Ref.ObjectRef<*>)
        16 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b.a.a(
            target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b)
        17 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a.b(
            target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.a)
        18 -> com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e.a(
            target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e)
        19 -> c.a.a(target as c)
        21 -> z.c(target as z)
        22 -> com.moloco.sdk.xenoss.sdkdevkit.android.core.c.a(
            target as com.moloco.sdk.xenoss.sdkdevkit.android.core.c)
        24 -> {
            val pendingTask = target as PendingTask
            // The payload comes from the same task that is passed as the first argument.
            TaskExecutor.execute(pendingTask, pendingTask.payload)
        }
        25 -> A0.b(target as A0)
        26 -> Gd.a(target as Gd)
        27 -> Kc.a(target as Kc)
        // Any index other than 0 through 28, and 20 and 23, falls to the X5 branch after this one.
        28 -> L0.a(target as L0)
        else -> X5.a(target as X5)
    }
    }
}
