/*
 * Runs one task per posted instance by branching on kind and casting target and argument to
 * whatever types that branch expects. Most kinds pass the pair straight on to a static helper. A
 * few kinds do the work inline: showing a rewarded or interstitial ad,
 * setting a title view, laying out withdraw channels, applying a player playback update, acquiring
 * a session, and handling a seek map. The withdraw branch reads and changes the lists and
 * selection held statically on WithdrawDialog, so the outcome depends on what earlier runs left
 * there.
 */
package TallaNor

import sparse.SparseArrayUpdater
import sparse.SparseHolder
import android.media.AudioTrack
import android.util.LongSparseArray
import android.view.MotionEvent
import android.webkit.WebView
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.adview.a
import com.applovin.impl.p2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.nativeAd.b
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.MediaSourceHolderSnapshot
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.drm.PreacquiredSessionReference
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.PlaylistTimeline
import com.google.android.exoplayer2.offline.DownloadManagerHelper
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.ExoPlayerImpl
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.util.Util
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.inmobi.ads.InMobiBanner
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.functions.Function0


import CynoTix.AdManager

import withdraw.WithdrawClickListener
import PrineVik.WithdrawDialogFragment as WithdrawDialog

import util.ViewHelper

import syteRio.StringOutlines

import android.view.View
import android.widget.TextView

import androidx.room.TransactionExecutor

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.cocos.lib.CocosActivity
import com.talvavan.power.R
import com.talvavan.power.data.drd.WithdrawHomeResponse1

import java.util.ArrayList
import java.util.Arrays


/**
 * Runs one of several posted tasks, chosen by [kind] and applied to [target] and [argument].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    /**
     * Each branch casts without checking first, so a kind posted with the wrong target or argument
     * type throws ClassCastException when run. Kinds 1 to 28, except 8, have their own branches.
     * Any other value falls into the final else and is treated as a future pair.
     */
    override fun run() {
        when (kind) {
            // Both values may be null here; they are passed on as is.
            1 -> SparseArrayUpdater.apply(target as SparseHolder<*>?, argument as LongSparseArray<*>?)
            2 -> {
                val activity = target as CocosActivity
                val ad = argument as MaxRewardedAd
                // The message uses display code 6 and appears before showAd is called. The unit
                // and batch ids come from AdManager's current rewarded entity, not from the ad
                // object.
                ViewHelper.showMessage(activity.resources.getString(R.string.ad_switch_is_normal), activity, 6)
                val entity = AdManager.rewardedAd
                ad.showAd(entity.adUnitId, entity.adBatchId, activity)
            }
            3 -> {
                val activity = target as CocosActivity
                val ad = argument as MaxInterstitialAd
                // Same steps as kind 2, but for the interstitial ad and AdManager's interstitial
                // entity.
                ViewHelper.showMessage(activity.resources.getString(R.string.ad_switch_is_normal), activity, 6)
                val entity = AdManager.interstitialAd
                ad.showAd(entity.adUnitId, entity.adBatchId, activity)
            }
            4 -> {
                val title = target as String?
                val titleView = argument as TextView
                // A null, empty or whitespace-only title uses GONE, so the view takes no space.
                // For example "  " is hidden, while "Hi" is set as text and shown.
                if (title.isNullOrBlank()) titleView.visibility = View.GONE
                else {
                    titleView.text = title
                    titleView.visibility = View.VISIBLE
                }
            }
            // Kinds 5 and 7 forward the pair unchanged to static helpers on the named classes.
            5 -> InMobiSdk.b(target as SdkInitializationListener?, argument as String?)
            6 -> {
                // Lays out the withdraw channel options for the number of available channels.
                val dialog = target as WithdrawDialog
                // The later !! means argument must not be null when there are two to four
                // channels. The one-channel and empty cases never read it.
                var selected = argument as String?
                val withdrawRecords = WithdrawDialog.withdrawRecords
                // With more than four entries only the first four get a frame and icon; the rest
                // are never shown.
                if (withdrawRecords.size >= 4) {
                    dialog.withdraw1Frame?.let { ViewHelper.show(it) }
                    dialog.withdraw2Frame?.let { ViewHelper.show(it) }
                    dialog.withdraw3Frame?.let { ViewHelper.show(it) }
                    dialog.withdraw4Frame?.let { ViewHelper.show(it) }
                    dialog.channel1Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[0], it) }
                    dialog.channel2Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[1], it) }
                    dialog.channel3Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[2], it) }
                    dialog.channel4Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[3], it) }
                    // Inside this branch the selection can still be blank, for example "  ". In
                    // that case ifBlank swaps in the first record's name, so the search ends at
                    // index 0.
                    if (selected!!.isNotEmpty()) {
                        var selectedIndex = -1
                        // The first matching record wins and the loop stops there. If nothing
                        // matches, selectedIndex stays -1 and the else arm below handles it.
                        for ((index, item) in withdrawRecords.withIndex()) if (item.sdegMe == selected.ifBlank { withdrawRecords[0].sdegMe.orEmpty() }) {
                            selectedIndex = index
                            break
                        }
                        // Exactly one selection marker stays visible. channel11Icon marks slot 0,
                        // channel22Icon slot 1, channel21Icon slot 2 and channel12Icon slot 3.
                        when (selectedIndex) {
                            0 -> {
                                dialog.channel11Icon?.let { ViewHelper.show(it) }
                                dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                dialog.channel21Icon?.let { ViewHelper.hide(it) }
                                dialog.channel12Icon?.let { ViewHelper.hide(it) }
                            }
                            1 -> {
                                dialog.channel11Icon?.let { ViewHelper.hide(it) }
                                dialog.channel22Icon?.let { ViewHelper.show(it) }
                                dialog.channel21Icon?.let { ViewHelper.hide(it) }
                                dialog.channel12Icon?.let { ViewHelper.hide(it) }
                            }
                            2 -> {
                                dialog.channel11Icon?.let { ViewHelper.hide(it) }
                                dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                dialog.channel21Icon?.let { ViewHelper.show(it) }
                                dialog.channel12Icon?.let { ViewHelper.hide(it) }
                            }
                            3 -> {
                                dialog.channel11Icon?.let { ViewHelper.hide(it) }
                                dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                dialog.channel21Icon?.let { ViewHelper.hide(it) }
                                dialog.channel12Icon?.let { ViewHelper.show(it) }
                            }
                            else -> {
                                // A name that matches no record marks the first slot, the same as
                                // an empty selection.
                                dialog.channel11Icon?.let { ViewHelper.show(it) }
                                dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                dialog.channel21Icon?.let { ViewHelper.hide(it) }
                                dialog.channel12Icon?.let { ViewHelper.hide(it) }
                            }
                        }
                    } else {
                        // An empty selection defaults the marker to the first slot.
                        dialog.channel11Icon?.let { ViewHelper.show(it) }
                        dialog.channel22Icon?.let { ViewHelper.hide(it) }
                        dialog.channel21Icon?.let { ViewHelper.hide(it) }
                        dialog.channel12Icon?.let { ViewHelper.hide(it) }
                    }
                    // Each frame gets its own listener code. The codes differ by layout (9 to 12
                    // here, 13, 1, 2 for three channels, and 3, 4 for two), so the same frame
                    // position reports a different code depending on how many channels are shown.
                    dialog.withdraw1Frame?.setOnClickListener(
                        WithdrawClickListener(dialog, 9)
                    )
                    dialog.withdraw2Frame?.setOnClickListener(
                        WithdrawClickListener(dialog, 10)
                    )
                    dialog.withdraw3Frame?.setOnClickListener(
                        WithdrawClickListener(dialog, 11)
                    )
                    dialog.withdraw4Frame?.setOnClickListener(
                        WithdrawClickListener(dialog, 12)
                    )
                    // The label and the stored selection both get the non-blank selection as
                    // given, even when it matched no record. For example, "x" with no match sets
                    // the label and selectedChannel to "x" while the marker sits on slot 0. A
                    // blank selection becomes the first record's name.
                    WithdrawDialog.showMessage(dialog, if (selected.isBlank()) withdrawRecords[0].sdegMe.orEmpty() else selected)
                    selected = selected.ifBlank { withdrawRecords[0].sdegMe.orEmpty() }
                    WithdrawDialog.selectedChannel = selected
                } else if (withdrawRecords.size == 3) {
                    dialog.withdraw1Frame?.let { ViewHelper.show(it) }
                    dialog.withdraw2Frame?.let { ViewHelper.show(it) }
                    dialog.withdraw3Frame?.let { ViewHelper.show(it) }
                    dialog.withdraw4Frame?.let { ViewHelper.hide(it) }
                    dialog.channel1Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[0], it) }
                    dialog.channel2Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[1], it) }
                    dialog.channel3Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[2], it) }
                    if (selected!!.isNotEmpty()) {
                        var selectedIndex = -1
                        for ((index, item) in withdrawRecords.withIndex()) if (item.sdegMe == selected.ifBlank { withdrawRecords[0].sdegMe.orEmpty() }) {
                            selectedIndex = index
                            break
                        }
                        when (selectedIndex) {
                            0 -> {
                                dialog.channel11Icon?.let { ViewHelper.show(it) }
                                dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                dialog.channel21Icon?.let { ViewHelper.hide(it) }
                            }
                            1 -> {
                                dialog.channel11Icon?.let { ViewHelper.hide(it) }
                                dialog.channel22Icon?.let { ViewHelper.show(it) }
                                dialog.channel21Icon?.let { ViewHelper.hide(it) }
                            }
                            2 -> {
                                dialog.channel11Icon?.let { ViewHelper.hide(it) }
                                dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                dialog.channel21Icon?.let { ViewHelper.show(it) }
                            }
                            else -> {
                                dialog.channel11Icon?.let { ViewHelper.show(it) }
                                dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                dialog.channel21Icon?.let { ViewHelper.hide(it) }
                            }
                        }
                    } else {
                        dialog.channel11Icon?.let { ViewHelper.show(it) }
                        dialog.channel22Icon?.let { ViewHelper.hide(it) }
                        dialog.channel21Icon?.let { ViewHelper.hide(it) }
                    }
                    // The three-channel layout uses listener codes 13, 1 and 2 for its frames.
                    dialog.withdraw1Frame?.setOnClickListener(
                        WithdrawClickListener(dialog, 13)
                    )
                    dialog.withdraw2Frame?.setOnClickListener(
                        WithdrawClickListener(dialog, 1)
                    )
                    dialog.withdraw3Frame?.setOnClickListener(
                        WithdrawClickListener(dialog, 2)
                    )
                    WithdrawDialog.showMessage(dialog, if (selected.isBlank()) withdrawRecords[0].sdegMe.orEmpty() else selected)
                    selected = selected.ifBlank { withdrawRecords[0].sdegMe.orEmpty() }
                    WithdrawDialog.selectedChannel = selected
                } else if (withdrawRecords.size == 2) {
                    // The flag tracks whether the pix filter already built the layout, so the
                    // general two-channel layout below runs only when it did not.
                    var handledPixLayout = false
                    // Unless skipPixFilter is set, any entry matching "pix" (as judged by
                    // ViewHelper.matches) makes the list keep just one entry. If both
                    // entries match, the first test succeeds, so withdrawRecords[1] is the one
                    // kept.
                    if (!WithdrawDialog.skipPixFilter && withdrawRecords.any { ViewHelper.matches("pix", it.sdegMe) }) {
                        // Keep only the entry that does not match "pix".
                        val pixList = ArrayList<WithdrawHomeResponse1>()
                        // For example, ["pix", "bank"] keeps "bank", and ["bank", "pix"] keeps
                        // "bank".
                        if (ViewHelper.matches("pix", withdrawRecords[0].sdegMe)) pixList.add(withdrawRecords[1]) else pixList.add(withdrawRecords[0])
                        // The kept entry is copied out first because clear would otherwise lose
                        // it. After this the shared list holds one entry, so later runs take the
                        // one-channel branch.
                        withdrawRecords.clear()
                        withdrawRecords.addAll(pixList)
                        dialog.withdraw1Frame?.let { ViewHelper.show(it) }
                        // As in the one-channel branch, the second frame uses hideFrame rather
                        // than hide. No click listeners are set on this path.
                        dialog.withdraw2Frame?.let { ViewHelper.hideFrame(it) }
                        dialog.withdraw3Frame?.let { ViewHelper.hide(it) }
                        dialog.withdraw4Frame?.let { ViewHelper.hide(it) }
                        dialog.channel1Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[0], it) }
                        dialog.channel11Icon?.let { ViewHelper.show(it) }
                        WithdrawDialog.showMessage(dialog, withdrawRecords[0].sdegMe.orEmpty())
                        WithdrawDialog.selectedChannel = withdrawRecords[0].sdegMe.orEmpty()
                        handledPixLayout = true
                    }
                    if (!handledPixLayout) {
                        dialog.withdraw1Frame?.let { ViewHelper.show(it) }
                        dialog.withdraw2Frame?.let { ViewHelper.show(it) }
                        dialog.withdraw3Frame?.let { ViewHelper.hide(it) }
                        dialog.withdraw4Frame?.let { ViewHelper.hide(it) }
                        dialog.channel1Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[0], it) }
                        dialog.channel2Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[1], it) }
                        // Same selection search as the larger layouts, with only the slot 0 and
                        // slot 1 markers.
                        if (selected!!.isNotEmpty()) {
                            var selectedIndex = -1
                            for ((index, item) in withdrawRecords.withIndex()) if (item.sdegMe == selected.ifBlank { withdrawRecords[0].sdegMe.orEmpty() }) {
                                selectedIndex = index
                                break
                            }
                            when (selectedIndex) {
                                0 -> {
                                    dialog.channel11Icon?.let { ViewHelper.show(it) }
                                    dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                }
                                1 -> {
                                    dialog.channel11Icon?.let { ViewHelper.hide(it) }
                                    dialog.channel22Icon?.let { ViewHelper.show(it) }
                                }
                                else -> {
                                    dialog.channel11Icon?.let { ViewHelper.show(it) }
                                    dialog.channel22Icon?.let { ViewHelper.hide(it) }
                                }
                            }
                        } else {
                            dialog.channel11Icon?.let { ViewHelper.show(it) }
                            dialog.channel22Icon?.let { ViewHelper.hide(it) }
                        }
                        // The two-channel layout uses listener codes 3 and 4.
                        dialog.withdraw1Frame?.setOnClickListener(
                            WithdrawClickListener(dialog, 3)
                        )
                        dialog.withdraw2Frame?.setOnClickListener(
                            WithdrawClickListener(dialog, 4)
                        )
                        WithdrawDialog.showMessage(dialog, if (selected.isBlank()) withdrawRecords[0].sdegMe.orEmpty() else selected)
                        selected = selected.ifBlank { withdrawRecords[0].sdegMe.orEmpty() }
                        WithdrawDialog.selectedChannel = selected
                    }
                } else if (withdrawRecords.size == 1) {
                    // The single channel is always the selection, whatever argument holds. The
                    // label and selectedChannel both take its name, with null turned into an empty
                    // string.
                    dialog.withdraw1Frame?.let { ViewHelper.show(it) }
                    dialog.withdraw2Frame?.let { ViewHelper.hideFrame(it) }
                    dialog.withdraw3Frame?.let { ViewHelper.hide(it) }
                    dialog.withdraw4Frame?.let { ViewHelper.hide(it) }
                    dialog.channel1Icon?.let { StringOutlines.bindChannelImage(withdrawRecords[0], it) }
                    dialog.channel11Icon?.let { ViewHelper.show(it) }
                    WithdrawDialog.showMessage(dialog, withdrawRecords[0].sdegMe.orEmpty())
                    WithdrawDialog.selectedChannel = withdrawRecords[0].sdegMe.orEmpty()
                } else {
                    // No channels: every frame and marker is hidden. The label and selectedChannel
                    // keep whatever values they had before.
                    dialog.withdraw1Frame?.let { ViewHelper.hide(it) }
                    dialog.withdraw2Frame?.let { ViewHelper.hide(it) }
                    dialog.withdraw3Frame?.let { ViewHelper.hide(it) }
                    dialog.withdraw4Frame?.let { ViewHelper.hide(it) }
                    dialog.channel11Icon?.let { ViewHelper.hide(it) }
                    dialog.channel22Icon?.let { ViewHelper.hide(it) }
                    dialog.channel21Icon?.let { ViewHelper.hide(it) }
                    dialog.channel12Icon?.let { ViewHelper.hide(it) }
                }
            }
            7 -> InMobiBanner.a(target as InMobiBanner?, argument as Function0<*>?)
            9 -> {
                // Kind 9 runs the runnable and then always calls scheduleNext on the delegate, even if
                // run throws. The exception still leaves run afterwards.
                val runnable = target as Runnable
                val delegate = argument as TransactionExecutor
                try {
                    runnable.run()
                } finally {
                    delegate.scheduleNext()
                }
            }
            10 -> {
                // Note the order: the helper takes the sharing object first and the handler
                // second, the reverse of how they are posted.
                val handler = target as ActivityHandler?
                ActivityHandler.trackThirdPartySharing(argument as AdjustThirdPartySharing?, handler)
            }
            // Kinds 11 through 18 forward the pair unchanged to static helpers on the named
            // classes.
            11 -> ActivityHandler.roewwPrwC(target as ActivityHandler?, argument as AdjustConfig?)
            12 -> AppLovinFullscreenActivity.worpoooP(target as AppLovinFullscreenActivity?, argument as Long?)
            13 -> AppLovinFullscreenActivity.ollwporrwlC(target as AppLovinFullscreenActivity?, argument as p2?)
            14 -> a.eroPoPwo(target as a?, argument as MotionEvent?)
            15 -> a.Clroop(target as a?, argument as WebView?)
            16 -> a.wPCrPoP(target as a?, argument as AppLovinAd?)
            17 -> b.worpoooP(
                target as b?, argument as AppLovinNativeAdImpl?
            )
            18 -> AppLovinAdapterAdViewListener.eroPoPwo(
                target as AppLovinAdapterAdViewListener?, argument as AppLovinAd?
            )
            19 -> {
                // Kind 19 applies a playback update. Nothing is published until the
                // pendingOperationAcks count drops to zero. For example, with the count at 3,
                // an update with 2 acks leaves 1 and publishes nothing; a later update with 1 ack
                // reaches 0 and publishes.
                val playerInternal = target as ExoPlayerImpl
                val update = argument as ExoPlayerImplInternal.PlaybackInfoUpdate
                var positionUs = C.TIME_UNSET
                var periodPositionChanged = true
                playerInternal.pendingOperationAcks -= update.operationAcks
                val operationAcks = playerInternal.pendingOperationAcks
                // The discontinuity reason and flag are kept on the player across partial updates,
                // so the final publish still reports them. A later discontinuity replaces the
                // earlier reason.
                if (update.positionDiscontinuity) {
                    playerInternal.pendingDiscontinuityReason = update.discontinuityReason
                    playerInternal.pendingDiscontinuity = true
                }
                // The play-when-ready reason is saved even on partial updates and used at the next
                // publish.
                if (update.hasPlayWhenReadyChangeReason) {
                    playerInternal.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason
                }
                if (operationAcks == 0) {
                    val newTimeline = update.playbackInfo.timeline
                    // If the old timeline had content and the new one is empty, maskingWindowIndex is
                    // reset to C.INDEX_UNSET and maskingWindowPositionMs to 0.
                    if (!playerInternal.playbackInfo.timeline.isEmpty && newTimeline.isEmpty) {
                        playerInternal.maskingWindowIndex = C.INDEX_UNSET
                        playerInternal.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty) {
                        // The timelines array of the new timeline must have exactly as many entries
                        // as the snapshots; else checkState throws IllegalStateException. Entries
                        // are assigned pairwise in order.
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        Assertions.checkState(timelines.size == playerInternal.mediaSourceHolderSnapshots.size)
                        for (periodIndex in timelines.indices) {
                            (playerInternal.mediaSourceHolderSnapshots[periodIndex] as MediaSourceHolderSnapshot).timeline = timelines[periodIndex]
                        }
                    }
                    if (playerInternal.pendingDiscontinuity) {
                        // A position change is only reported while a discontinuity is pending, and
                        // only if the period id or the position differs from the state held in
                        // playbackInfo.
                        periodPositionChanged =
                            !update.playbackInfo.periodId.equals(playerInternal.playbackInfo.periodId)
                                    || update.playbackInfo.discontinuityStartPositionUs != playerInternal.playbackInfo.positionUs
                        if (periodPositionChanged) {
                            // For a non-ad period in a non-empty timeline, the position is made
                            // window-relative. For example, a period starting 5,000,000 us into
                            // its window at position 2,000,000 us gives 7,000,000 us.
                            positionUs =
                                if (!newTimeline.isEmpty && !update.playbackInfo.periodId.isAd) {
                                    (newTimeline.getPeriodByUid(
                                        update.playbackInfo.periodId.periodUid,
                                        playerInternal.period
                                    ).positionInWindowUs + update.playbackInfo.discontinuityStartPositionUs)
                                } else {
                                    // For ad periods or an empty timeline, the raw position is
                                    // used unchanged.
                                    update.playbackInfo.discontinuityStartPositionUs
                                }
                        }
                    } else {
                        periodPositionChanged = false
                    }
                    // The pending flag is cleared before publishing so the same discontinuity is
                    // reported only once.
                    playerInternal.pendingDiscontinuity = false
                    // The timeline change reason is always SOURCE_UPDATE. When no position change
                    // was found, positionUs stays C.TIME_UNSET.
                    playerInternal.updatePlaybackInfo(
                        update.playbackInfo,
                        Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE,
                        playerInternal.pendingPlayWhenReadyChangeReason,
                        false,
                        periodPositionChanged,
                        playerInternal.pendingDiscontinuityReason,
                        positionUs,
                        C.INDEX_UNSET,
                        false
                    )
                }
            }
            // Kinds 20 through 22 forward the pair unchanged to static helpers.
            20 -> SimpleBasePlayer.eroPoPwo(target as SimpleBasePlayer?, argument as ListenableFuture<*>?)
            21 -> AudioRendererEventListener.EventDispatcher.decoderReleased(
                target as AudioRendererEventListener.EventDispatcher?, argument as String?
            )
            22 -> DefaultAudioSink.eroPoPwo(target as AudioTrack?, argument as ConditionVariable?)
            23 -> {
                // Kind 23 acquires a session only while the manager's prepareCallsCount is
                // non-zero and the acquirer's isReleased flag is false; otherwise it does nothing.
                val sessionAcquirer = target as PreacquiredSessionReference
                val format = argument as Format?
                val sessionManager = sessionAcquirer.manager
                if (sessionManager.prepareCallsCount != 0 && !sessionAcquirer.isReleased) {
                    // checkNotNull throws if the manager has no playback looper. On success the
                    // acquirer is added to the manager's preacquired references.
                    sessionAcquirer.session = sessionManager.acquireSession(
                        Assertions.checkNotNull(sessionManager.playbackLooper), sessionAcquirer.eventDispatcher, format, false
                    )
                    sessionManager.preacquiredSessionReferences.add(sessionAcquirer)
                }
            }
            // Kinds 24 and 25 forward the pair unchanged to static helpers on DownloadHelper.
            24 -> DownloadHelper.ollwporrwlC(target as DownloadHelper?, argument as IOException?)
            25 -> DownloadHelper.eporlr(
                target as DownloadHelper?, argument as DownloadHelper.Callback?
            )
            26 -> {
                // Kind 26 passes the tracker's current download list to the service's
                // notifyDownloads.
                val downloadTracker = target as DownloadManagerHelper
                (argument as DownloadService).notifyDownloads(
                    downloadTracker.downloadManager.currentDownloads
                )
            }
            27 -> {
                // Kind 27 keeps the given seek map only while icyHeaders is null; otherwise it stores
                // an unseekable map with an unset duration.
                val mediaPeriod = target as ProgressiveMediaPeriod
                val seekMap = argument as SeekMap?
                mediaPeriod.seekMap =
                    if (mediaPeriod.icyHeaders == null) seekMap else SeekMap.Unseekable(
                        C.TIME_UNSET
                    )
                // The duration and the seekable flag are read from the given map, not the stored
                // one, and the !! requires it to be non-null.
                mediaPeriod.durationUs = seekMap!!.durationUs
                // isLive becomes true only when isLengthKnown is false and the duration is
                // unknown, and that choice sets dataType to 7 instead of 1.
                mediaPeriod.isLive =
                    !mediaPeriod.isLengthKnown && seekMap.durationUs == C.TIME_UNSET
                mediaPeriod.dataType =
                    if (mediaPeriod.isLive) 7 else 1
                mediaPeriod.listener.onSourceInfoRefreshed(
                    mediaPeriod.durationUs,
                    seekMap.isSeekable,
                    mediaPeriod.isLive
                )
                // maybeFinishPrepare is called only while prepared is false.
                if (!mediaPeriod.prepared) {
                    mediaPeriod.maybeFinishPrepare()
                }
            }
            // Kind 28 forwards the pair; every kind outside 0 to 28 ends in the else branch as a
            // SettableFuture and ListenableFuture pair.
            28 -> NetworkTypeObserver.eroPoPwo(
                target as NetworkTypeObserver?, argument as NetworkTypeObserver.Listener?
            )
            else -> Util.eroPoPwo(target as SettableFuture<*>?, argument as ListenableFuture<*>?)
        }
    }
}
