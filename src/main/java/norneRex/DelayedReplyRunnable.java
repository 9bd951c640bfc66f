/*
 * Defers a small action until a later run, choosing it by an integer id and passing it two untyped
 * arguments. The run method casts both arguments to the types its branch needs and then acts on
 * them. Depending on the branch, it updates a progressive media period's seek state, propagates
 * cancellation between work futures, forwards ad events, or calls static helpers. Other branches
 * refresh feedback or transaction lists on screens, or launch a review flow. The caller must pair
 * each id with arguments of the matching types.
 */
package norneRex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import callback.Callback_Native;

import com.talvavan.power.data.drd.FeedbackListResponse1;
import com.talvavan.power.ui.pa.Feedback;
import com.talvavan.power.ui.pa.Splash;
import com.talvavan.power.ui.pa.Transactions;
import com.talvavan.power.ui.pa.WithdrawalHome;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.ads.ServerSideAdInsertionMediaSource;
import com.google.common.collect.ImmutableMap;
import extractor.SeekMap;
import seekmap.UnseekableSeekMap;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.D1;
import com.inmobi.media.Hj;
import com.inmobi.media.I2;
import com.inmobi.media.Ik;
import com.inmobi.media.L5;
import com.inmobi.media.Oj;
import com.inmobi.media.U2;
import com.inmobi.media.V1;
import com.inmobi.media.W1;
import com.inmobi.media.gi;
import com.inmobi.media.hh;
import com.inmobi.media.ih;
import com.inmobi.media.k3;
import com.inmobi.media.l1;
import com.inmobi.media.lk;
import com.inmobi.media.qj;
import com.inmobi.media.zc;
import com.vungle.ads.internal.persistence.FilePreferences;


import foreground.WorkForegroundRunnable;

import futures.Cancellation;
import futures.SettableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;


import listener.TaskListener;

import model.WorkGenerationalId;

import network.OkhttpManager;


import store.TransactionStore;

import work.Processor;
import work.WorkerWrapper;

// Runs one of several deferred actions, chosen by id, on the two captured arguments.
public final class DelayedReplyRunnable implements Runnable {

    /**
     * Ids 0 to 28 select a case. Any other value, including a negative one, falls through to the
     * review-flow branch.
     */
    public final int id;
    /**
     * Both arguments are cast only inside run, so a mismatch with the id shows up there as a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DelayedReplyRunnable(int i, Object obj, Object obj2) {
        this.id = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        Task<Void> task = null;
        switch (this.id) {
            case 0:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) this.first;
                SeekMap seekMap = (SeekMap) this.second;
                // With ICY headers present, the seek map is replaced by an unseekable one. Its
                // duration is the same sentinel that durationUs is compared against below.
                if (mediaPeriod.icyHeaders == null) {
                    mediaPeriod.seekMap = seekMap;
                } else {
                    mediaPeriod.seekMap = new UnseekableSeekMap(-9223372036854775807L);
                }
                mediaPeriod.durationUs = seekMap.getDurationUs();
                // This is live only when the length is unknown and the seek map reports the
                // sentinel duration. For example, an unknown length with the sentinel duration
                // gives isLive true and dataType 7. Otherwise dataType is 1.
                mediaPeriod.isLive = !mediaPeriod.isLengthKnown && seekMap.getDurationUs() == -9223372036854775807L;
                mediaPeriod.dataType = mediaPeriod.isLive ? 7 : 1;
                // A period that is already prepared only reports the refreshed source info.
                // Otherwise, preparation is given a chance to finish now that the seek map is
                // known.
                if (mediaPeriod.prepared) {
                    mediaPeriod.listener.onSourceInfoRefreshed(mediaPeriod.durationUs, seekMap.isSeekable(), mediaPeriod.isLive);
                    return;
                } else {
                    mediaPeriod.maybeFinishPrepare();
                    return;
                }
            case 1:
                // This id does nothing.
                return;
            case 2:
                ((Processor) this.first).onExecuted((WorkGenerationalId) this.second, false);
                return;
            case 3:
                WorkerWrapper workerWrapper = (WorkerWrapper) this.first;
                Future<?> future = (ListenableFuture) this.second;
                // Cancellation is propagated one way here. The second future is cancelled only
                // when the wrapper's result future holds a Cancellation, and otherwise nothing
                // happens.
                if (workerWrapper.resultFuture.value instanceof Cancellation) {
                    future.cancel(true);
                    return;
                }
                return;
            case 4:
                com.google.android.exoplayer2.source.ads.AdPrepareListener prepareListener = (com.google.android.exoplayer2.source.ads.AdPrepareListener) this.first;
                MediaPeriodId mediaPeriodId = (MediaSource.MediaPeriodId) this.second;
                AdsMediaSource adsMediaSource = prepareListener.adsMediaSource;
                // The ad group and the index within the group come from the period id, so the
                // loader is told exactly which ad finished preparing.
                adsMediaSource.adsLoader.handlePrepareComplete(adsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup);
                return;
            case 5:
                com.google.android.exoplayer2.source.ads.ComponentListener componentListener = (com.google.android.exoplayer2.source.ads.ComponentListener) this.first;
                AdPlaybackState adPlaybackState = (AdPlaybackState) this.second;
                // While stopped is set, the ad playback state is dropped.
                if (!componentListener.stopped) {
                    componentListener.listener.onAdPlaybackState(adPlaybackState);
                }
                return;
            case 6:
                ServerSideAdInsertionMediaSource.eroPoPwo((ServerSideAdInsertionMediaSource) this.first, (ImmutableMap) this.second);
                return;
            // Ids 7 through 24 each pass both arguments straight to a static helper. The casts fix
            // which argument types each of those ids requires.
            case 7:
                D1.a((Context) this.first, (D1) this.second);
                return;
            case 8:
                Ik.a((Ik) this.first, (String) this.second);
                return;
            case 9:
                Ik.a((Ik) this.first, (InMobiAdRequestStatus) this.second);
                return;
            case 10:
                Ik.a((Ik) this.first, (lk) this.second);
                return;
            case 11:
                Ik.a((Ik) this.first, (AdMetaInfo) this.second);
                return;
            case 12:
                Ik.a((Ik) this.first, (V1) this.second);
                return;
            case 13:
                L5.a((Map) this.first, (Context) this.second);
                return;
            case 14:
                L5.a((Integer) this.first, (Context) this.second);
                return;
            case 15:
                L5.b((WindowInsets) this.first, (Context) this.second);
                return;
            case 16:
                Oj.a((Intent) this.first, (Context) this.second);
                return;
            case 17:
                W1.a((W1) this.first, (RelativeLayout) this.second);
                return;
            case 18:
                gi.d((gi) this.first, (String) this.second);
                return;
            case 19:
                ih.a((Function1) this.first, (hh) this.second);
                return;
            case 20:
                k3.a((U2) this.first, (k3) this.second);
                return;
            case 21:
                l1.a((l1) this.first, (lk) this.second);
                return;
            case 22:
                qj.a((Hj) this.first, (Bitmap) this.second);
                return;
            case 23:
                zc.a((I2) this.first, (zc) this.second);
                return;
            case 24:
                FilePreferences.eroPoPwo((FilePreferences) this.first, (HashMap) this.second);
                return;
            case 25:
                WorkForegroundRunnable runnable = (WorkForegroundRunnable) this.first;
                SettableFuture foregroundFuture = (SettableFuture) this.second;

                // The foreground future mirrors the worker's state. It chains to the worker's
                // asynchronous foreground info unless the runnable's own future was already
                // cancelled, in which case it is cancelled too.
                if (!(runnable.future.value instanceof Cancellation)
                ) {
                    foregroundFuture.setFuture(runnable.worker.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            case 26:
                Feedback feedback = (Feedback) this.first;
                FeedbackListResponse1 feedbackListResponse1 = (FeedbackListResponse1) this.second;

                // A finishing or destroyed activity is left untouched, so no views are updated
                // after teardown.
                if (!feedback.isFinishing() && !feedback.isDestroyed()) {
                    feedback.feedbackItems.add(feedbackListResponse1);
                    RecyclerView.Adapter feedbackAdapter = feedback.quickReplyAdapter;
                    if (feedbackAdapter != null) {
                        // The index of the new item is size - 1. For example, with three items
                        // before the add, the adapter is told about position 3.
                        feedbackAdapter.notifyItemInserted(feedback.feedbackItems.size() - 1);
                    }
                    feedback.postOnMainThread();
                }
                return;
            case 27:
                String str = (String) this.first;
                Splash splash = (Splash) this.second;
                // Any exception from the checker is printed and swallowed, so it never propagates
                // out of run.
                try {
                    OkhttpManager.checker(str, splash, true, new Callback_Native(splash));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 28:
                List list = (List) this.first;
                Transactions transactions = (Transactions) this.second;
                // The shared store and the screen's own list are both replaced with the contents
                // of the same list, so afterwards they hold identical entries.
                TransactionStore.transactions.clear();
                TransactionStore.transactions.addAll(list);
                transactions.transactions.clear();
                transactions.transactions.addAll(list);
                RecyclerView.Adapter transactionsAdapter = transactions.transactionAdapter;
                if (transactionsAdapter != null) {
                    // The whole data set is reported as changed, because every entry was replaced
                    // rather than inserted.
                    transactionsAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                WithdrawalHome withdrawalHome = (WithdrawalHome) this.first;
                ReviewInfo reviewInfo = (ReviewInfo) this.second;
                ReviewManager reviewManager = withdrawalHome.reviewManager;
                // Without a review manager no task is created, and the listener steps below are
                // all skipped.
                if (reviewManager != null) {
                    task = reviewManager.launchReviewFlow(withdrawalHome, reviewInfo);
                }
                // Completion, cancellation and failure each get a TaskListener with its own code
                // (8, 9 and 10), and only when a task exists.
                if (task != null) {
                    task.addOnCompleteListener(new TaskListener(8));
                }
                if (task != null) {
                    task.addOnCanceledListener(new TaskListener(9));
                }
                if (task != null) {
                    task.addOnFailureListener(new TaskListener(10));
                    return;
                }
                return;
        }
    }
}
