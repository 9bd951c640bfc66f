/*
 * Packages a small job as a Runnable. The constructor stores an integer id plus an untyped target
 * and argument, and run() later switches on that id and casts the two values to the types the
 * chosen job needs. The jobs fall into a few groups: laying out withdraw channel slots on a
 * withdrawal home screen from the shared WithdrawHomeCache, scrolling withdraw form views to an
 * edit field, and forwarding values or events to observers, dispatchers, sinks and handlers.
 * Others settle a worker's future under its lock, rethrow a strict-mode violation, or apply a
 * queued playback info update to a player. The fields are set once and never change, so the caller
 * must pair each id with a matching target and argument before the runnable is posted.
 */
package callbacks

import android.util.Log
import android.os.Handler
import androidx.work.impl.workers.ConstraintTrackingWorker
import analytics.AnalyticsEvent
import analytics.VideoSizeEvent
import com.google.common.util.concurrent.ListenableFuture
import dispatch.AudioEventDispatcher
import dispatch.VideoEventDispatcher
import logging.LogTags
import media.Timeline
import media.VideoSize
import playback.PlaybackEvent
import playback.PlaybackSink
import playback.PlaybackTask
import player.DecoderCounters
import player.MediaSourceHolder
import player.PlaybackInfo
import player.PlayerComponentListener
import player.PlayerImpl
import player.PlaylistTimeline
import relay.EventRelay
import updates.PlaybackInfoUpdate
import util.Assertions
import util.Platform

import androidx.appcompat.widget.AppCompatEditText


import CynoTix.WithdrawHomeCache

import com.talvavan.power.ui.pa.WithdrawalHome
import com.mbridge.msdk.config.component.base.b
import com.mbridge.msdk.config.component.pipeline.a


import torsaRex.DanaWithdrawFormView
import torsaRex.ShopeepayWithdrawView
import withdraw.PixKeyView
import torsaRex.OvoRequestView
import torsaRex.PagBankRequestView
import withdraw.PayPalAccountView
import torsaRex.GopayWithdrawView

import syteRio.StringOutlines



import observers.ValueObserver




import sinks.ResultSink

import strictmode.Violation


import util.Producer

import values.ValueSource

import util.ViewHelper

/** Runs one of several small tasks, chosen by [id], on [target] with [argument]. */
class TaskRunnable : Runnable {

    /**
     * Second input for the job. Its expected type depends on id, for example a String channel code
     * for id 0, an AppCompatEditText for ids 8 to 14, or a PlaybackInfoUpdate for the fallback
     * branch.
     */
    val argument: Any?

    val target: Any?

    val id: Int

    /**
     * Stores the three values without checking them, so a wrong combination only shows up when
     * run() casts them.
     */
    constructor(id: Int, target: Any?, argument: Any?) {
        this.id = id
        this.target = target
        this.argument = argument
    }

    /**
     * Returns nothing, and every branch works only through side effects on the target or on
     * objects reached from it. Id 15 always ends by throwing.
     */
    override fun run() {
        // Dispatches on id; each branch casts target and argument to its own types, so a
        // mismatched pair throws ClassCastException. Any id outside 0 to 16, and 5, is handled as a player
        // info update.
        when (this.id) {
            0 -> {
                // Shows up to four withdraw channels and marks the selected one.
                val home = this.target as WithdrawalHome
                // A blank channel means no explicit choice, and the first cached channel then
                // becomes the default.
                val channel = this.argument as String

                home.channelTitle?.let { ViewHelper.show(it) }
                // A missing response or a null list is treated as empty. That falls into the final
                // else branch, which hides the whole channel section, title included.
                val withdrawHistory = WithdrawHomeCache.withdrawHomeResponse?.sdegWwf ?: listOf()
                val count = withdrawHistory.size
                // Resolves to the passed channel. A blank one resolves to the first entry's
                // sdegMe, or to an empty string if that is null or the list is empty.
                val selectedCode =
                    (if (channel.isBlank()) withdrawHistory.firstOrNull()?.sdegMe else channel) ?: ""
                // With more than four entries, only the first four are shown and the rest are
                // ignored.
                when {
                    count >= 4 -> {
                        home.channelLayout1?.let { ViewHelper.show(it) }
                        home.channelLayout2?.let { ViewHelper.show(it) }
                        home.channelLayout3?.let { ViewHelper.show(it) }
                        home.channelLayout4?.let { ViewHelper.show(it) }

                        // Images are bound by position, so slot n always shows entry n-1.
                        home.channelImage1?.let { StringOutlines.bindChannelImage(withdrawHistory[0], it) }
                        home.channelImage2?.let { StringOutlines.bindChannelImage(withdrawHistory[1], it) }
                        home.channelImage3?.let { StringOutlines.bindChannelImage(withdrawHistory[2], it) }
                        home.channelImage4?.let { StringOutlines.bindChannelImage(withdrawHistory[3], it) }

                        // An empty channel skips the search and yields -1. A channel of only
                        // spaces is blank, so selectedCode is already the first entry's code, but
                        // it is not empty, so the search runs and finds index 0. An unknown code
                        // such as "X" yields -1.
                        val selectedIndex =
                            if (channel.isNotEmpty()) withdrawHistory.indexOfFirst { it.sdegMe == selectedCode } else -1
                        // An index of 4 or more, meaning the selected channel lies beyond the
                        // visible four, also lands in else, so the first slot is checked.
                        when (selectedIndex) {
                            0 -> {
                                home.channelCheck1?.let { ViewHelper.show(it) }
                                home.channelCheck2?.let { ViewHelper.hide(it) }
                                home.channelCheck3?.let { ViewHelper.hide(it) }
                                home.channelCheck4?.let { ViewHelper.hide(it) }
                            }

                            1 -> {
                                home.channelCheck1?.let { ViewHelper.hide(it) }
                                home.channelCheck2?.let { ViewHelper.show(it) }
                                home.channelCheck3?.let { ViewHelper.hide(it) }
                                home.channelCheck4?.let { ViewHelper.hide(it) }
                            }

                            2 -> {
                                home.channelCheck1?.let { ViewHelper.hide(it) }
                                home.channelCheck2?.let { ViewHelper.hide(it) }
                                home.channelCheck3?.let { ViewHelper.show(it) }
                                home.channelCheck4?.let { ViewHelper.hide(it) }
                            }

                            3 -> {
                                home.channelCheck1?.let { ViewHelper.hide(it) }
                                home.channelCheck2?.let { ViewHelper.hide(it) }
                                home.channelCheck3?.let { ViewHelper.hide(it) }
                                home.channelCheck4?.let { ViewHelper.show(it) }
                            }

                            else -> {
                                home.channelCheck1?.let { ViewHelper.show(it) }
                                home.channelCheck2?.let { ViewHelper.hide(it) }
                                home.channelCheck3?.let { ViewHelper.hide(it) }
                                home.channelCheck4?.let { ViewHelper.hide(it) }
                            }
                        }
                        // Each layout gets a listener that carries the full list and an index
                        // value, 0 to 3 in this four-slot case.
                        home.channelLayout1?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                0
                            )
                        )
                        home.channelLayout2?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                1
                            )
                        )
                        home.channelLayout3?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                2
                            )
                        )
                        home.channelLayout4?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                3
                            )
                        )

                        // A non-blank channel is kept as given even if it matches no entry. Only a
                        // blank one falls back to the first entry's code.
                        home.selectedChannel =
                            if (channel.isBlank()) withdrawHistory[0].sdegMe else channel

                        // The multiplier is the matching entry's sdegMlt, else the first entry's,
                        // else 0.0. For example, channel "X" against entries A with 1.5 and B with
                        // 2.0 gives 1.5, and a match whose sdegMlt is null also falls back to the
                        // first entry.
                        home.selectedMultiplier =
                            withdrawHistory.firstOrNull { it.sdegMe == selectedCode }?.sdegMlt
                                ?: withdrawHistory[0].sdegMlt ?: 0.0

                        // The lookup is repeated here rather than reading selectedMultiplier, so
                        // the posted reward follows the same fallback rules with selectedCode.
                        home.postReward(
                            withdrawHistory.firstOrNull { it.sdegMe == selectedCode }?.sdegMlt
                                ?: withdrawHistory[0].sdegMlt ?: 0.0, selectedCode
                        )
                    }

                    // Three entries: only the first three check views are updated in this case.
                    count == 3 -> {

                        home.channelLayout1?.let { ViewHelper.show(it) }
                        home.channelLayout2?.let { ViewHelper.show(it) }
                        home.channelLayout3?.let { ViewHelper.show(it) }
                        home.channelLayout4?.let { ViewHelper.hide(it) }

                        home.channelImage1?.let { StringOutlines.bindChannelImage(withdrawHistory[0], it) }
                        home.channelImage2?.let { StringOutlines.bindChannelImage(withdrawHistory[1], it) }
                        home.channelImage3?.let { StringOutlines.bindChannelImage(withdrawHistory[2], it) }

                        // Index 0 and -1 both fall to else, which checks slot one.
                        val selectedIndex =
                            if (channel.isNotEmpty()) withdrawHistory.indexOfFirst { it.sdegMe == selectedCode } else -1
                        when (selectedIndex) {
                            1 -> {
                                home.channelCheck1?.let { ViewHelper.hide(it) }
                                home.channelCheck2?.let { ViewHelper.show(it) }
                                home.channelCheck3?.let { ViewHelper.hide(it) }
                            }

                            2 -> {
                                home.channelCheck1?.let { ViewHelper.hide(it) }
                                home.channelCheck2?.let { ViewHelper.hide(it) }
                                home.channelCheck3?.let { ViewHelper.show(it) }
                            }

                            else -> {
                                home.channelCheck1?.let { ViewHelper.show(it) }
                                home.channelCheck2?.let { ViewHelper.hide(it) }
                                home.channelCheck3?.let { ViewHelper.hide(it) }
                            }
                        }
                        // The three-slot layout passes its own index values, 4 to 6, one per slot.
                        home.channelLayout1?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                4
                            )
                        )
                        home.channelLayout2?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                5
                            )
                        )
                        home.channelLayout3?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                6
                            )
                        )

                        home.selectedChannel =
                            if (channel.isBlank()) withdrawHistory[0].sdegMe else channel

                        home.selectedMultiplier =
                            withdrawHistory.firstOrNull { it.sdegMe == selectedCode }?.sdegMlt
                                ?: withdrawHistory[0].sdegMlt ?: 0.0

                        home.postReward(
                            withdrawHistory.firstOrNull { it.sdegMe == selectedCode }?.sdegMlt
                                ?: withdrawHistory[0].sdegMlt ?: 0.0, selectedCode
                        )
                    }

                    // Two entries: the third and fourth layouts are hidden, and only the first two
                    // check views are set.
                    count == 2 -> {
                        home.channelLayout1?.let { ViewHelper.show(it) }
                        home.channelLayout2?.let { ViewHelper.show(it) }
                        home.channelLayout3?.let { ViewHelper.hide(it) }
                        home.channelLayout4?.let { ViewHelper.hide(it) }

                        home.channelImage1?.let { StringOutlines.bindChannelImage(withdrawHistory[0], it) }
                        home.channelImage2?.let { StringOutlines.bindChannelImage(withdrawHistory[1], it) }

                        val selectedIndex =
                            if (channel.isNotEmpty()) withdrawHistory.indexOfFirst { it.sdegMe == selectedCode } else -1
                        when (selectedIndex) {

                            1 -> {
                                home.channelCheck1?.let { ViewHelper.hide(it) }
                                home.channelCheck2?.let { ViewHelper.show(it) }
                            }

                            else -> {
                                home.channelCheck1?.let { ViewHelper.show(it) }
                                home.channelCheck2?.let { ViewHelper.hide(it) }
                            }
                        }
                        // The two-slot layout passes index values 7 and 8.
                        home.channelLayout1?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                7
                            )
                        )
                        home.channelLayout2?.setOnClickListener(
                            ChannelClickListener(
                                home,
                                withdrawHistory,
                                8
                            )
                        )

                        home.selectedChannel =
                            if (channel.isBlank()) withdrawHistory[0].sdegMe else channel

                        home.selectedMultiplier =
                            withdrawHistory.firstOrNull { it.sdegMe == selectedCode }?.sdegMlt
                                ?: withdrawHistory[0].sdegMlt ?: 0.0

                        home.postReward(
                            withdrawHistory.firstOrNull { it.sdegMe == selectedCode }?.sdegMlt
                                ?: withdrawHistory[0].sdegMlt ?: 0.0, selectedCode
                        )
                    }

                    // With one channel the argument is ignored, the first slot is always checked,
                    // and the second layout uses hideFrame rather than hide.
                    count == 1 -> {
                        home.channelLayout1?.let { ViewHelper.show(it) }
                        home.channelLayout2?.let { ViewHelper.hideFrame(it) }
                        home.channelLayout3?.let { ViewHelper.hide(it) }
                        home.channelLayout4?.let { ViewHelper.hide(it) }

                        home.channelImage1?.let { StringOutlines.bindChannelImage(withdrawHistory[0], it) }

                        home.channelCheck1?.let { ViewHelper.show(it) }

                        // Values are taken straight from entry 0 with no lookup. Null fallbacks to
                        // 0.0 and an empty code apply only in the postReward call.
                        home.selectedChannel = withdrawHistory[0].sdegMe
                        home.selectedMultiplier = withdrawHistory[0].sdegMlt

                        home.postReward(withdrawHistory[0].sdegMlt ?: 0.0, withdrawHistory[0].sdegMe ?: "")
                    }

                    else -> {
                        // Reached for an empty list, so the title shown at the start of this
                        // branch is hidden again.
                        home.channelLayout1?.let { ViewHelper.hide(it) }
                        home.channelLayout2?.let { ViewHelper.hide(it) }
                        home.channelLayout3?.let { ViewHelper.hide(it) }
                        home.channelLayout4?.let { ViewHelper.hide(it) }

                        home.channelCheck1?.let { ViewHelper.hide(it) }
                        home.channelCheck2?.let { ViewHelper.hide(it) }
                        home.channelCheck3?.let { ViewHelper.hide(it) }
                        home.channelCheck4?.let { ViewHelper.hide(it) }

                        home.channelTitle?.let { ViewHelper.hide(it) }
                    }
                }
            }

            // Each observer gets the source's value, stored as lastValue before its onValueChanged
            // callback runs with the observer's own key.
            1 -> {
                val observers =
                    this.target as List<ValueObserver>
                val source = this.argument as ValueSource
                for (observer in observers) {
                    // The value is read again for every observer, so observers can receive
                    // different values if the source changes while the loop runs.
                    val value = source.value
                    observer.lastValue = value
                    observer.onValueChanged(observer.key, value)
                }
            }

            2 -> {
                a.ollwporrwlC(
                    this.target as a,
                    this.argument as b
                )
            }

            3 -> {
                val worker = this.target as ConstraintTrackingWorker
                val innerFuture = this.argument as ListenableFuture<*>
                // The flag check and the future update share the worker's lock. When areConstraintsUnmet is
                // set, the future gets a result instead of being chained to innerFuture.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        val future = worker.future
                        val logTag = LogTags.tag
                        // The future completes with a RetryResult, and innerFuture is never
                        // attached to it.
                        future.setResult(androidx.work.RetryResult())
                    } else {
                        // Otherwise the worker's future follows innerFuture and completes when it
                        // does.
                        worker.future.setFuture(innerFuture)
                    }
                }
            }

            // The new size is stored on the player before listeners are notified, so any listener
            // that reads player.videoSize sees the new value.
            4 -> {
                val dispatcher = this.target as VideoEventDispatcher
                val videoSize = this.argument as VideoSize

                val listener = dispatcher.listener as PlayerComponentListener
                val apiLevel = Platform.apiLevel
                val player = listener.player
                player.videoSize = videoSize
                player.listeners
                    .sendEvent(25, VideoSizeEvent(videoSize))
            }

            6 -> {
                val dispatcher = this.target as AudioEventDispatcher

                synchronized(argument as DecoderCounters) {
                }
                val listener = dispatcher.listener as PlayerComponentListener
                val apiLevel = Platform.apiLevel
                // The event time is built from the reading period of the analytics media periods,
                // then sent with code 1013 and an AnalyticsEvent(8) payload.
                val analytics = listener.player.analytics
                analytics.sendEvent(
                    analytics.createEventTime(analytics.mediaPeriods.readingPeriod),
                    1013,
                    AnalyticsEvent(8)
                )
            }

            // The event is not delivered here. A PlaybackTask with job id 2 is posted to the
            // dispatcher's handler, so delivery happens later on that handler's thread. A null
            // handler drops the event.
            7 -> {
                val relay =
                    this.target as EventRelay
                val event = this.argument as PlaybackEvent
                val eventDispatcher = (relay.owner as PlaybackSink).eventDispatcher
                (eventDispatcher.handler as Handler?)?.post(
                    PlaybackTask(
                        eventDispatcher,
                        event,
                        2
                    )
                )
            }

            // Ids 8 to 14 share one pattern: the form's scroll view scrolls vertically to the edit
            // field's bottom edge, which is measured in the field's parent coordinates. A null
            // scrollView makes the step a no-op.
            8 -> {
                val danaWithdrawFormView =
                    this.target as DanaWithdrawFormView
                val view = this.argument as AppCompatEditText
                danaWithdrawFormView.scrollView?.smoothScrollTo(0, view.bottom)
            }

            9 -> {
                val inputView =
                    this.target as GopayWithdrawView
                val view2 = this.argument as AppCompatEditText
                inputView.scrollView?.smoothScrollTo(0, view2.bottom)
            }

            10 -> {
                val detailsView =
                    this.target as OvoRequestView
                val view3 = this.argument as AppCompatEditText
                detailsView.scrollView?.smoothScrollTo(0, view3.bottom)
            }

            11 -> {
                val entryView =
                    this.target as PagBankRequestView
                val view4 = this.argument as AppCompatEditText
                entryView.scrollView?.smoothScrollTo(0, view4.bottom)
            }

            12 -> {
                val formView =
                    this.target as PayPalAccountView
                val view5 = this.argument as AppCompatEditText
                formView.scrollView?.smoothScrollTo(0, view5.bottom)
            }

            13 -> {
                val accountView =
                    this.target as PixKeyView
                val view6 = this.argument as AppCompatEditText
                accountView.scrollView?.smoothScrollTo(0, view6.bottom)
            }

            14 -> {
                val shopeepayWithdrawView =
                    this.target as ShopeepayWithdrawView
                val view7 = this.argument as AppCompatEditText
                shopeepayWithdrawView.scrollView?.smoothScrollTo(0, view7.bottom)
            }

            // The violation is logged under the given name and then rethrown, so run() never
            // returns normally for this id. The secondary constructor builds exactly this pairing.
            15 -> {
                val str = this.argument as String
                val violation =
                    this.target as Violation

                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $str", violation)
                throw violation
            }

            // produce() runs synchronously on the current thread. If it throws, nothing is
            // delivered and the exception leaves run().
            16 -> {
                val producer =
                    this.target as Producer
                val resultSink = this.argument as ResultSink
                resultSink.deliver(producer.produce())
            }

            else -> {
                // Fallback for every id without its own branch. Acknowledgements are counted down
                // first, and the update is applied only once no operations remain pending.
                val player =
                    this.target as PlayerImpl

                val update = this.argument as PlaybackInfoUpdate
                // For example, 3 pending acks and an update carrying 2 leave 1, so this update
                // only records any discontinuity and then waits.
                player.pendingOperationAcks -= update.operationAcks
                val pendingAcks = player.pendingOperationAcks
                // The discontinuity flag and reason persist on the player. A discontinuity
                // reported while acks are still pending is applied by a later update that brings
                // the count to zero.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason =
                        update.discontinuityReason
                    player.pendingDiscontinuity = true
                }

                if (pendingAcks == 0) {
                    val playbackInfo = update.playbackInfo as PlaybackInfo
                    val timeline =
                        playbackInfo.timeline
                    // Moving from a non-empty to an empty timeline resets the masking period index
                    // and position.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()
                    ) {
                        player.maskingPeriodIndex = -1
                        player.maskingPositionMs = 0L
                    }
                    // The timeline must be a PlaylistTimeline with one child per holder.
                    // checkState throws on a count mismatch, and each holder takes the child at
                    // its own index.
                    if (!timeline.isEmpty()) {
                        val timelines =
                            (timeline as PlaylistTimeline).timelines
                                .toList()
                        Assertions.checkState(timelines.size == player.holders.size)
                        for (index in timelines.indices) {
                            (player.holders[index] as MediaSourceHolder).timeline =
                                timelines[index] as Timeline
                        }
                    }

                    // -9223372036854775807 marks an unset position.
                    var discontinuityPosition = -9223372036854775807L
                    var discontinuity: Boolean
                    // A pending discontinuity is dropped when the period is unchanged and
                    // discontinuityStart equals the current position, since playback has not
                    // moved.
                    if (player.pendingDiscontinuity) {
                        discontinuity = true
                        val unchanged =
                            (playbackInfo.periodId == player.playbackInfo.periodId
                                    && playbackInfo.discontinuityStart == player.playbackInfo.position)
                        if (unchanged) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For a content period, getPeriodByUid reuses player.period, and the
                            // period-relative start is shifted by its offset, so a start of 2000
                            // with offset 5000 gives 7000. Ad periods and empty timelines use the
                            // raw start.
                            if (!timeline.isEmpty() && !playbackInfo.periodId.isAd()
                            ) {
                                val discontinuityStart =
                                    playbackInfo.discontinuityStart
                                val periodUid =
                                    playbackInfo.periodId.periodUid
                                val period =
                                    player.period
                                timeline.getPeriodByUid(
                                    periodUid,
                                    period
                                )
                                discontinuityPosition =
                                    discontinuityStart + period.offset
                            } else {
                                discontinuityPosition = playbackInfo.discontinuityStart
                            }
                        }
                    } else {
                        discontinuity = false
                    }
                    // Cleared whether or not a discontinuity is reported, so each pending one is
                    // acted on at most once.
                    player.pendingDiscontinuity = false
                    // pendingDiscontinuityReason is passed even when discontinuity is false.
                    // discontinuityPosition stays at the unset marker unless a discontinuity was
                    // computed above.
                    player.updatePlaybackInfo(
                        playbackInfo,
                        1,
                        discontinuity,
                        player.pendingDiscontinuityReason,
                        discontinuityPosition,
                        -1
                    )
                }
            }
        }
    }

    /**
     * Builds the violation job: the violation becomes the target and the name the argument,
     * matching the casts in the id 15 branch.
     */
    constructor(name: String, violation: Violation) : this(15, violation, name)
}
