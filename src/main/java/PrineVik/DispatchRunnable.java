/*
 * Packs a call and its three arguments into a Runnable so it can be handed to an executor or
 * handler and run later. The constructor only stores the values. The run method casts each stored
 * argument to the type its chosen target needs and then calls that target, so a mismatched kind or
 * argument throws ClassCastException only when run executes. Targets include Guava future helpers,
 * ExoPlayer event dispatchers and AppLovin SDK calls, plus one case that re-enables a withdraw
 * dialog's button.
 */
package PrineVik;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.browser.customtabs.CustomTabsArgument;

import com.applovin.impl.a1;
import com.applovin.impl.adview.a;
import com.applovin.impl.e3;
import com.applovin.impl.e5;
import com.applovin.impl.f2;
import com.applovin.impl.f5;
import com.applovin.impl.g1;
import com.applovin.impl.g2;
import com.applovin.impl.h1;
import com.applovin.impl.h4;
import com.applovin.impl.i;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n7;
import com.applovin.impl.n8;
import com.applovin.impl.p8;
import com.applovin.impl.r5;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.l;
import com.applovin.impl.sdk.network.e;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.u4;
import com.applovin.impl.v2;
import com.applovin.impl.w0;
import com.applovin.impl.y1;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.MediaPeriodQueue;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import util.ViewHelper;

import java.util.List;
import java.util.concurrent.Executor;

// Runs one of several deferred calls, selected by kind, on the three stored arguments.
public final class DispatchRunnable implements Runnable {
    /**
     * Cast to a different type for each kind; for example kind 22 reads it as a
     * MaxAdReviewListener and kind 0 as a WithdrawDialogFragment.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Selects the target in run: the values 0 to 28 each have their own case, and any other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;

    /**
     * Arguments may be null, since a null passes every cast; what happens then depends on the
     * target call.
     */
    public DispatchRunnable(Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so exactly one target runs per call to run, and
        // running the same instance again repeats that call.
        switch (this.kind) {
            case 28:
                Util.oeCPpooloCC((ListenableFuture) this.firstArg, (SettableFuture) this.secondArg, (AsyncFunction) this.thirdArg);
                return;
            case 27:
                // The listener is the one captured at construction, so the event goes to that
                // listener even if the dispatcher's listener set changes before run executes.
                MediaSourceEventListener.EventDispatcher.ProrwpoooP((MediaSourceEventListener.EventDispatcher) this.firstArg, (MediaSourceEventListener) this.secondArg, (MediaLoadData) this.thirdArg);
                return;
            case 26:
                DrmSessionEventListener.EventDispatcher.drmSessionManagerError((DrmSessionEventListener.EventDispatcher) this.firstArg, (DrmSessionEventListener) this.secondArg, (Exception) this.thirdArg);
                return;
            case 25:
                AudioRendererEventListener.EventDispatcher.inputFormatChanged((AudioRendererEventListener.EventDispatcher) this.firstArg, (Format) this.secondArg, (DecoderReuseEvaluation) this.thirdArg);
                return;
            case 24: {
                MediaPeriodQueue queue = (MediaPeriodQueue) this.firstArg;
                ImmutableList.Builder builder = (ImmutableList.Builder) this.secondArg;
                MediaSource.MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.thirdArg;
                // The builder is built when run executes, not when the runnable is made, so
                // entries added to it before then are included in the list passed on.
                queue.analyticsCollector.updateMediaPeriodQueueInfo(builder.build(), periodId);
                return;
            }
            case 23:
                y1.rroPr((y1) this.firstArg, (com.applovin.impl.b) this.secondArg, (u4) this.thirdArg);
                return;
            case 22:
                v2.eporlr((MaxAdReviewListener) this.firstArg, (String) this.secondArg, (MaxAd) this.thirdArg);
                return;
            case 21:
                u4.eroPoPwo((u4) this.firstArg, (Executor) this.secondArg, (u4.b) this.thirdArg);
                return;
            case 20:
                ImageViewUtils.ProrwpoooP((l) this.firstArg, (Bitmap) this.secondArg, (ImageView) this.thirdArg);
                return;
            case 19:
                // The third argument is passed as a plain Object with no cast, so any type reaches
                // the target here.
                o.eroPoPwo((o) this.firstArg, (Long) this.secondArg, this.thirdArg);
                return;
            case 18:
                com.applovin.impl.sdk.network.b.worpoooP((com.applovin.impl.sdk.network.b) this.firstArg, (com.applovin.impl.sdk.network.d) this.secondArg, (AppLovinPostbackListener) this.thirdArg);
                return;
            case 17:
                d.eroPoPwo((d) this.firstArg, (b) this.secondArg, (d.b) this.thirdArg);
                return;
            case 16:
                AppLovinAdServiceImpl.worpoooP((AppLovinAdServiceImpl) this.firstArg, (AppLovinError) this.secondArg, (AppLovinAdLoadListener) this.thirdArg);
                return;
            case 15:
                // Unlike kind 16, the ad comes from thirdArg and the listener from secondArg, so
                // callers must store them in that order for this kind.
                AppLovinAdServiceImpl.eporlr((AppLovinAdServiceImpl) this.firstArg, (AppLovinAd) this.thirdArg, (AppLovinAdLoadListener) this.secondArg);
                return;
            case 14:
                r5.worpoooP((r5) this.firstArg, (f5) this.secondArg, (e5.a) this.thirdArg);
                return;
            case 13:
                p8.eroPoPwo((WebView) this.firstArg, (String) this.secondArg, (u4) this.thirdArg);
                return;
            case 12:
                n8.ProrwpoooP((n8) this.firstArg, (e) this.secondArg, (AppLovinPostbackListener) this.thirdArg);
                return;
            case 11:
                n7.eroPoPwo((l) this.firstArg, (String) this.secondArg, (b) this.thirdArg);
                return;
            case 10:
                MaxFullscreenAdImpl.b.worpoooP((MaxFullscreenAdImpl.b) this.firstArg, (String) this.secondArg, (MaxError) this.thirdArg);
                return;
            case 9:
                MaxFullscreenAdImpl.b.oeCPpooloCC((MaxFullscreenAdImpl.b) this.firstArg, (e3) this.secondArg, (MaxAd) this.thirdArg);
                return;
            case 8:
                MaxAdViewImpl.oeCPpooloCC((MaxAdViewImpl) this.firstArg, (com.applovin.impl.mediation.ads.a.a_2) this.secondArg, (i) this.thirdArg);
                return;
            case 7:
                // The list is cast to a raw List, so its element type is not checked here.
                h4.eroPoPwo((h4) this.firstArg, (View) this.secondArg, (List) this.thirdArg);
                return;
            case 6:
                // The Runnable in the third slot is only passed on; this case does not run it
                // itself.
                h4.oeCPpooloCC((h4) this.firstArg, (String) this.secondArg, (Runnable) this.thirdArg);
                return;
            case 5:
                // As in kind 7, the raw List cast leaves its element type unchecked.
                g2.worpoooP((g2) this.firstArg, (f2) this.secondArg, (List) this.thirdArg);
                return;
            case 4:
                g1.eroPoPwo((g1) this.firstArg, (List) this.secondArg, (CustomTabsArgument) this.thirdArg);
                return;
            case 3:
                g1.worpoooP((g1) this.firstArg, (h1) this.secondArg, (CustomTabsArgument) this.thirdArg);
                return;
            case 2:
                a.roewwPrwC((a) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
            case 1:
                a1.eroPoPwo((a1) this.firstArg, (w0) this.secondArg, (Activity) this.thirdArg);
                return;
            case 0: {
                // Touching the button means this case must run on the main thread, since Android
                // views may only be changed there.
                WithdrawDialogFragment withdrawDialog = (WithdrawDialogFragment) this.firstArg;
                String cid = (String) this.secondArg;
                Activity activity = (Activity) this.thirdArg;
        
                // The button may be null, so each use is checked. It is made clickable and enabled
                // again before the message is shown. This lets the user retry.
                if (withdrawDialog.withdrawButton != null) {
                    withdrawDialog.withdrawButton.setClickable(true);
                }
                if (withdrawDialog.withdrawButton != null) {
                    withdrawDialog.withdrawButton.setEnabled(true);
                }
                ViewHelper.showMessage(cid, activity, 4);
                return;
            }
            default:
                // Fallback for every kind outside 0 to 28; the third argument is passed uncast as
                // an Object.
                Util.worpoooP((SettableFuture) this.firstArg, (Runnable) this.secondArg, this.thirdArg);
                return;
        }
    }
}
