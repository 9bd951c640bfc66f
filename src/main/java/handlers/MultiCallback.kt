/*
 * Bundles many unrelated callbacks into one class. Each constructor picks a numeric kind and
 * stores a target object in value, and each method casts value to the type it expects and forwards
 * work to it. The network callbacks for the AppBase, Order and Select calls read a JSON envelope,
 * decrypt its data field and hand the parsed result to a host. On the Select path that host is
 * another MultiCallback, reached through onWithdrawHome or onError. The ad listeners update the
 * shared interstitial cache in AdManager and schedule reloads on the main handler. The remaining
 * methods serve pointer tracking, canvas transforms, per-thread maps, reflection, audio attributes
 * and vector animation, and calling one on an instance whose value has another type throws a
 * ClassCastException.
 */
package handlers

import androidx.work.impl.WorkDatabase_Impl
import containers.DeletedEntry
import input.PositionMapper
import lookup.ArraySearch
import pointer.PointerChange
import pointer.PointerHistory
import pointer.PointerSample

import adcache.AdStore
import adcache.LoadRequest
import adloading.AdLoadCallback
import adloading.Placement
import CynoTix.AdManager
import CynoTix.AdTaskRunnable as AdRunnable
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.Surface
import android.view.WindowManager
import androidx.browser.customtabs.EngagementSignalsCallback
import animation.AnimVector
import animation.AnimationProvider
import animation.FloatAnimation
import animation.FloatSpring
import animation.FloatVectorAnimation
import animation.VectorAnimation
import audio.Api29Audio
import audio.Api32Audio
import audio.AudioConfig
import zalviNex.DailyBonusUpdater as DailyBonusHandler
import com.applovin.impl.FirstFrameRenderedTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.talvavan.power.data.drd.BaseResponse
import com.talvavan.power.data.drd.DailyBonusResponse
import com.talvavan.power.data.drd.FeedbackListResponse
import com.talvavan.power.data.drd.FeedbackListResponse1
import com.talvavan.power.data.drd.WithdrawHomeResponse
import com.talvavan.power.ui.pa.Feedback
import com.talvavan.power.ui.pa.Transactions
import CynoTix.AdFlow
import com.google.gson.Gson
import common.DisplayListener
import common.Texts
import config.MapSource
import containers.LongKeyMap
import geometry.OffsetBits
import geometry.SizeBits
import graphics.DrawState
import CynoTix.WithdrawHomeCache
import CynoTix.MainHandlerHolder
import com.talvavan.power.ui.pa.WithdrawalHome
import velroren.ApiClient as ApiService
import velroren.BaseResponseType as AppBaseResponseType
import velroren.DailyBonusResponseType as DailyBonusType
import velroren.TransactionsResponseListType as OrderListType
import velroren.BaseResponseType2 as OrderResponseType
import velroren.BaseResponseType3 as SelectResponseType
import velroren.WithdrawHomeResponseType as WithdrawHomeType
import engagement.EngagementSignalsBinder
import platform.Checks
import platform.DeviceInfo
import primaryformat.PrimaryFormatAd
import secondaryformat.SecondaryFormatAd
import sizing.DrawSizeHolder
import sizing.SizeFlow
import store.SimpleStore
import norneRex.DelayedReplyRunnable as CallbackTask
import threadlocal.MapThreadLocal
import util.ViewHelper as Logger
import util.SizeFactory
import videorender.FrameListener
import videorender.VideoRenderer
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.nio.channels.FileChannel
import java.util.WeakHashMap
import kotlinx.coroutines.flow.first
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Implements several listener interfaces at once. Which of them is meaningful depends on kind, and
 * value must have the type that the called methods cast it to.
 */
class MultiCallback : MaxAdListener,
    AdLoadCallback, EngagementSignalsCallback, com.google.android.exoplayer2.video.DisplayHelper,
    AnimationProvider, VectorAnimation, org.chromium.net.FileChannelProvider, Callback,
    FrameListener {

    // Selects which of the merged behaviours this instance serves.
    val kind: Int

    // Target object; its type depends on kind.
    var value: Any? = null

    /**
     * The Select listener: the response is stored for every screen that reads it, then kind 22
     * refreshes WithdrawalHome on the main thread.
     */
    fun onWithdrawHome(response: WithdrawHomeResponse) {
        // The response is stored before the kind check, so every kind leaves the latest response
        // in the shared cache, including kinds with no branch below.
        WithdrawHomeCache.withdrawHomeResponse = response
        when (kind) {
            // The refresh is posted to the main handler because this is reached from onResponse,
            // which OkHttp runs on its own callback thread.
            22 -> MainHandlerHolder.getMainHandler().post { (value as WithdrawalHome).loadHomeResponse() }
            // The withdraw dialog opened before the channels were known: lay out its tiles now.
            3 -> MainHandlerHolder.getMainHandler().post {
                // Both steps run inside one posted block. The dispatch runnable therefore runs
                // right after loadWithdrawRecords, on the main thread, with value and the
                // currently selected channel.
                PrineVik.WithdrawDialogFragment.loadWithdrawRecords()
                TallaNor.DispatchRunnable(6, value, PrineVik.WithdrawDialogFragment.selectedChannel).run()
            }
        }
    }

    /** A failed Select (already logged): WithdrawalHome (22) keeps showing what it has. */
    fun onError(message: String) {
    }

    /**
     * Stores the target as given with no checks. The caller must pair each kind with the type its
     * methods expect: kind 22 with a WithdrawalHome, and kinds 3, 24 and the Select default with a
     * MultiCallback host.
     */
    constructor(o: Any?, i: Int) {
        this.kind = i
        this.value = o
    }

    /**
     * Kind 0 keeps only the database in value. A DatabaseAdapter is also constructed over the same
     * database with argument 3.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        value = database
        DatabaseAdapter(database, 3)
    }

    constructor(config: AudioConfig) {
        kind = 18
        // Content type 0, flags 0 and usage 1 are passed as raw integers to the platform builder.
        val builder = AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1)
        // Each later setting is applied only from the SDK level that supports it: the capture
        // policy from 29 and the spatialization behaviour from 32. For example, on SDK 30 only the
        // capture policy is set.
        val i = DeviceInfo.sdkInt
        if (i >= 29) {
            Api29Audio.setAllowedCapturePolicy(builder, 1)
        }
        if (i >= 32) {
            Api32Audio.setSpatializationBehavior(builder, 0)
        }
        // value holds the built AudioAttributes, not the builder, so the result cannot be changed
        // through this object afterwards.
        value = builder.build()
    }

    constructor(kind: Int) {
        this.kind = kind
        // Picks a fresh container for each listed kind, and kind 16 stores null. Every other kind,
        // including 0 or 22, gets a SimpleStore, so kinds whose value must be supplied need the
        // two-argument constructor.
        value = when (kind) {
            15 -> DrawState()
            // Kind 17's LongKeyMap is the per-pointer history table that producePointerChanges
            // reads and updates on each event.
            17 -> LongKeyMap(null)
            14 -> WeakHashMap<Any, Any>()
            16 -> null
            28 -> SparseArray<Any>(10)
            // Kind 26 ends with a MapThreadLocal in value, the type that clear, setMap and copyMap
            // cast it to.
            26 -> {
                ThreadLocal<Any?>()
                MapThreadLocal()
            }
            else -> SimpleStore()
        }
    }

    constructor(source: MapSource) {
        kind = 19
        // toMutableMap makes a new map, so later edits through value do not write through to
        // source.map.
        value = source.map.toMutableMap()
    }

    constructor(field: Field) {
        kind = 10
        value = field
        // The field is made accessible once here, so setFieldValue can write to it without
        // repeating the call.
        field.isAccessible = true
    }

    constructor(f: Float, vector: AnimVector?) {
        kind = 12
        // When vector is null, the provider is a kind 11 instance whose get returns the same
        // FloatSpring for any index.
        val animations: AnimationProvider =
            if (vector != null) MultiCallback(f, vector) else MultiCallback(f)
        value = FloatVectorAnimation(animations)
    }

    constructor(f: Float) {
        kind = 11
        // A spring built with 0.01f as its second argument. The kind 11 get returns this one
        // object for every index.
        value = FloatSpring(f, 0.01f)
    }

    fun producePointerChanges(
        event: PointerEventInput,
        mapper: PositionMapper
    ): com.google.android.exoplayer2.InternalPointerEvent {
        // value must be a LongKeyMap (kind 17) holding the last known history per pointer id. It
        // is read for the previous state and then updated, so events must be passed in the order
        // they happened.
        val previous = value as LongKeyMap
        // The new map is sized to the pointer count, since exactly one change is put per sample.
        val changes = LongKeyMap((event.pointers as List<*>).size)
        val pointers = event.pointers as List<*>
        val size = pointers.size
        for (i in 0 until size) {
            val sample = pointers[i] as PointerSample
            val id = sample.id
            val history = previous.get(id) as PointerHistory?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no history is new, so its previous time and position equal the
            // current ones and previousDown is false. For example, the first sample of id 3 at
            // uptime 100 gets previousTime 100, which makes it read as a fresh press.
            if (history == null) {
                previousTime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousTime = history.uptime
                previousDown = history.down
                // History stores a screen position, so it is mapped back through the current
                // mapper. The previous position then lies in the same local space as
                // sample.position, even if the target moved between events.
                previousPosition = mapper.screenToLocal(history.screenPosition)
            }
            val changeId = sample.id
            changes.put(
                changeId,
                PointerChange(
                    changeId,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousTime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.historical,
                    sample.scrollDelta,
                    sample.originalPosition
                )
            )
            val down = sample.down
            // Only pressed pointers keep history. A released pointer loses its entry, so its next
            // sample is treated as a new pointer.
            if (down) {
                previous.put(
                    id,
                    PointerHistory(
                        sample.uptime,
                        sample.screenPosition,
                        down
                    )
                )
            } else {
                // Mark the stored entry as deleted instead of compacting the arrays.
                val index =
                    ArraySearch.binarySearch(previous.keys, previous.size, id)
                // A negative index means the id was never stored, for example a pointer that was
                // never down, and the table is left unchanged.
                if (index >= 0) {
                    val values = previous.values
                    val current = values[index]
                    val deleted = DeletedEntry.VALUE
                    // Checking for the marker first means an already deleted entry is not marked
                    // again and garbage is not set again.
                    if (current !== deleted) {
                        values[index] = deleted
                        previous.garbage = true
                    }
                }
            }
        }
        // The result pairs this round's changes with the raw input event they came from.
        return com.google.android.exoplayer2.InternalPointerEvent(changes, event)
    }

    /**
     * register only reports the display once and keeps no reference to the listener, so there is
     * nothing to undo here.
     */
    override fun unregister() {

    }

    /**
     * A failed feedback request shows only Feedback.defaultItems, sorted with comparator mode 4.
     * They are added to whatever feedbackItems already holds, because this path does not clear the
     * list as onFeedbackList does.
     */
    fun onFeedbackError(errorString: String) {
        val feedback = value as Feedback
        val feedbackItems = feedback.feedbackItems
        val entries = ArrayList<FeedbackListResponse1>()
        var list: List<FeedbackListResponse1> = entries
        try {
            entries.addAll(Feedback.defaultItems())
            // list is reassigned to a sorted copy. If sorting throws, the catch adds the unsorted
            // defaults, so the screen is refreshed either way.
            list = list.sortedWith(MessageTimeComparator(4)).toMutableList()
            feedbackItems.addAll(list)
            feedback.refreshList()
        } catch (e: Exception) {
            feedbackItems.addAll(list)
            feedback.refreshList()
        }
    }

    suspend fun awaitFirst(): Any? {
        val sizeFlow = (value as DrawSizeHolder).sizeFlow
        // Wraps the holder's size flow with argument 0 and suspends until its first emission, then
        // returns that value. The call stays suspended for as long as the flow emits nothing.
        return SizeFlow(sizeFlow, 0).first()
    }

    fun clear() {
        val threadLocal: ThreadLocal<*> = value as MapThreadLocal
        // Only the calling thread's map is touched, and maps held by other threads stay as they
        // are.
        val map = threadLocal.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            // Removing after clearing drops this thread's entry, so a later get sees null rather
            // than an empty map, and copyMap then returns null.
            threadLocal.remove()
        }
    }

    fun onFeedbackList(response: FeedbackListResponse) {
        val feedback = value as Feedback
        val feedbackItems = feedback.feedbackItems
        try {
            val list = ArrayList<FeedbackListResponse1>()
            // The list is cleared inside the try. If sorting later throws, the list stays empty
            // and refreshList is not called.
            feedbackItems.clear()
            val sdegMsl = response.sdegMsl
            // A null or empty sdegMsl is skipped, and the default items are still added, so an
            // empty server list shows the defaults.
            if (sdegMsl != null && !sdegMsl.isEmpty()) {
                list.addAll(sdegMsl)
            }
            list.addAll(Feedback.defaultItems())
            // Server items and defaults are merged before sorting with comparator mode 5. The
            // defaults therefore take their place by the comparator's order rather than sitting at
            // the end.
            feedbackItems.addAll(
                list.sortedWith(MessageTimeComparator(5)).toMutableList()
            )
            feedback.refreshList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun inset(f: Float, f2: Float, f3: Float, f4: Float) {
        val holder = value as DrawContextHolder
        val canvas = holder.canvas()
        // Shrinks the area by f on the left, f2 at the top, f3 on the right and f4 at the bottom.
        // For example, size 100x50 with insets 10, 5, 20, 5 becomes 70x40, and the canvas is
        // translated by (10, 5).
        val newSize: Long = SizeFactory.of(
            SizeBits.width(holder.size()) - (f3 + f),
            SizeBits.height(holder.size()) - (f4 + f2)
        )
        // The negated form also rejects NaN, because NaN >= 0 is false. A NaN inset therefore
        // throws instead of producing a NaN size.
        if (!(SizeBits.width(newSize) >= 0.0f) || !(SizeBits.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // The size changes only after validation, so a rejected inset leaves both the size and the
        // canvas untouched.
        holder.setSize(
            newSize
        )
        canvas.translate(f, f2)
    }

    /**
     * A null serializable target means a static field is written, as Field.set defines.
     */
    fun setFieldValue(serializable: Serializable?, o: Any?) {
        try {
            (value as Field).set(serializable, o)
        } catch (e: IllegalAccessException) {
            // The checked IllegalAccessException is rethrown as an AssertionError, so callers have
            // no checked exception to handle.
            throw AssertionError(e)
        }
    }

    override fun durationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        // Forwards to the FloatVectorAnimation built in the kind 12 constructor, as valueAt,
        // velocityAt and endVelocity also do.
        return (value as FloatVectorAnimation).durationNanos(
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun register(listener: DisplayListener) {
        // Calls the listener once, right away, with the current default display. Nothing here
        // arranges later change notifications.
        listener.onDefaultDisplayChanged((value as WindowManager).defaultDisplay)
    }

    /**
     * Ignores the index and returns the kind 11 spring for every dimension.
     */
    override fun get(i: Int): FloatAnimation = value as FloatSpring

    @Throws(IOException::class)
    override fun getChannel(): FileChannel {
        val calendar: ParcelFileDescriptor = value as ParcelFileDescriptor
        // statSize returns -1 when the descriptor is not a regular file, such as a pipe or socket.
        // Such a descriptor is closed and rejected, while a file is wrapped in a stream that takes
        // over closing it.
        return if (calendar.statSize != -1L) {
            ParcelFileDescriptor.AutoCloseInputStream(calendar).channel
        } else {
            calendar.close()
            throw IllegalArgumentException("Not a file: $calendar")
        }
    }

    fun setMap(map: Map<Any, Any>) {
        (value as MapThreadLocal).set(HashMap(map))
    }

    override fun onFirstFrameRendered() {
        val renderer: VideoRenderer = value as VideoRenderer
        // Fails fast when the renderer has no surface, before any event is posted or the flag is
        // set.
        Checks.checkStateNotNull(renderer.surface)
        val dispatcher = renderer.eventDispatcher
        val surface: Surface? = renderer.surface
        // With no dispatcher handler, no event is posted, but firstFrameRendered is still set
        // below.
        val handler: Handler? = dispatcher.handler as Handler?
        if (handler != null) {
            // The time is read before posting, so the event carries the render time and not the
            // moment the handler runs the task.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(
                FirstFrameRenderedTask(
                    dispatcher,
                    surface,
                    elapsedRealtime,
                    2
                )
            )
        }
        renderer.firstFrameRendered = true
    }

    override fun endVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (value as FloatVectorAnimation).endVelocity(
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun onAdClicked(p0: MaxAd) {
    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
        // After a failed show, the cached interstitial is reset and a new load starts at once with
        // true. The error is then reported with the MaxAd and a code and message text.
        val cache = AdManager.interstitialAd
        cache.reset()
        AdFlow.loadAd(cache, true)
        AdManager.reportError(
            cache,
            "ad_error",
            p0,
            Texts.withCode(
                p1.code,
                "preloadInterstitialAd onAdDisplayFailed: errCode = ",
                ", errMsg = ",
                p1.message
            )
        )
    }

    override fun onAdDisplayed(p0: MaxAd) {

    }

    override fun onAdHidden(p0: MaxAd) {

    }

    override fun onAdLoaded() {
        // Both branches key the loaded ad by placement id in the owner's loadedAds. Kind 4 casts
        // the ad to PrimaryFormatAd, and every other kind casts it to SecondaryFormatAd.
        when (kind) {
            4 -> {
                val status = value as LoadRequest
                val store = status.owner as AdStore
                store.loadedAds.put(
                    (status.placement as Placement).id,
                    status.ad as PrimaryFormatAd
                )
            }
            else -> {
                val status2 = value as LoadRequest
                val store2 = status2.owner as AdStore
                store2.loadedAds.put(
                    (status2.placement as Placement).id,
                    status2.ad as SecondaryFormatAd
                )
            }
        }
    }

    override fun onAdLoadFailed(p0: String, p1: MaxError) {
        val cache = AdManager.interstitialAd
        // Instance, eCPM and loading flag are cleared before the retry decision, so after a
        // failure the cache no longer reports a loaded or loading ad.
        cache.adInstance = null
        cache.adEcpm = 0.0
        cache.adIsLoading.set(false)
        val retryCount = cache.adRetryTimes
        // Retries are capped. With maxRetryCount 3, failures one to three each raise the counter,
        // schedule a reload after 5000 ms and report the error, and a fourth failure does none of
        // these. onAdLoaded(MaxAd) resets the counter to 0.
        if (retryCount.get() < AdManager.maxRetryCount) {
            retryCount.set(retryCount.get() + 1)
            val handler: Handler? = MainHandlerHolder.getMainHandler()
            // Without a main handler the delayed reload is skipped, although the counter has
            // already been raised.
            handler?.postDelayed(AdRunnable(2), 5000L)
            AdManager.reportError(
                cache,
                "ad_error",
                null,
                Texts.withCode(
                    p1.code,
                    "preloadInterstitialAd onAdLoadFailed: errCode = ",
                    ", errMsg = ",
                    p1.message
                )
            )
        }
    }

    /**
     * A null exception message becomes an empty string. Kinds 23 and 24 only log, while every
     * other kind also passes the message to the listener.
     * Kinds 27 (MsgList) and 28, 29 (Splash): see FeedbackResponses.kt and SplashResponses.kt.
     */
    override fun onFailure(call: Call, e: IOException) {
        var explain: String? = e.message
        if (explain == null) {
            explain = ""
        }
        when (kind) {
            28, 29 -> onSplashFailure(explain)
            27 -> onMsgListFailure(explain)
            23 -> {
                Logger.log(
                    "https://api.service.example/Elimination/Game/V1/AppBase onFailure: message = $explain",
                    ApiService.TAG
                )
            }
            24 -> {
                Logger.log(
                    "https://api.service.example/Elimination/Game/V1/Order onFailure: message = $explain",
                    ApiService.TAG
                )
            }
            else -> {
                // host3 is cast before logging, so a value of the wrong type throws before
                // anything is logged.
                val host3: MultiCallback = value as MultiCallback
                Logger.log(
                    "https://api.service.example/Elimination/Game/V1/Select onFailure: message = $explain",
                    ApiService.TAG
                )
                host3.onError(explain)
            }
        }
    }

    override fun onGreatestScrollPercentageIncreased(i: Int, bundle: Bundle) {
        // A RemoteException from the binder is logged and swallowed, so the caller of this
        // callback does not see it.
        try {
            (value as EngagementSignalsBinder).onGreatestScrollPercentageIncreased(i, bundle)
        } catch (e: RemoteException) {
            Log.e(
                "EngagementSigsCallbkRmt",
                "RemoteException during IEngagementSignalsCallback transaction"
            )
        }
    }

    /**
     * Kind 23 handles the AppBase call, kind 24 the Order call, and any other kind the Select
     * call. Each one checks HTTP success first and then the success flag inside the envelope, and
     * only after both does it decode data and parse it.
     * Kinds 29 (Login) and 28 (Info) are the Splash's calls (SplashResponses.kt), kind 27 the
     * Feedback's V1/MsgList (FeedbackResponses.kt).
     */
    override fun onResponse(call: Call, response: Response) {
        // errorText starts empty, so a parse exception with a null message is logged with an empty
        // reason.
        var errorText: String = ""
        when (kind) {
            28, 29 -> onSplashResponse(response)
            27 -> onMsgListResponse(response)
            23 -> {
                // host is cast before the HTTP check, so a value of the wrong type throws even for
                // an error response.
                val host: DailyBonusHandler = value as DailyBonusHandler
                if (response.isSuccessful) {
                    try {
                        val responseBody: ResponseBody? = response.body
                        // string() reads the whole body and closes it, so the body can be read
                        // only once.
                        val body: String? = responseBody?.string()
                        // This local shadows the OkHttp response. From here on, response is the
                        // parsed envelope, whose code and message feed the error log.
                        val response: BaseResponse =
                            Gson().fromJson(body, AppBaseResponseType().type)
                        if (response.isSuccessful()) {
                            Logger.log(
                                "https://api.service.example/Elimination/Game/V1/AppBase response isSuccessful",
                                ApiService.TAG
                            )
                            val listgas: String? = response.data
                            // A null data field is passed to decryptResponse as an empty string
                            // rather than as null.
                            val parseString: String =
                                ApiService.decryptResponse(
                                    "https://api.service.example/Elimination/Game/V1/AppBase",
                                    listgas ?: ""
                                )
                            val dailyBonus: DailyBonusResponse =
                                Gson().fromJson(parseString, DailyBonusType().type)
                            // This runs on the HTTP callback thread. Unlike the Order branch,
                            // nothing here posts to the main handler before calling the host.
                            host.applyDailyBonus(dailyBonus)
                        } else {
                            // A failed envelope is only logged, and host receives nothing for this
                            // call.
                            errorText = response.message ?: ""
                            val parser3: String =
                                "https://api.service.example/Elimination/Game/V1/AppBase response error: code = " + response.code + ", message = " + errorText
                            Logger.log(parser3, ApiService.TAG)
                        }
                    } catch (e: Exception) {
                        // Exceptions from reading, decrypting or parsing land here, and so do any
                        // thrown by applyDailyBonus.
                        val myHtml: String? = e.message
                        if (myHtml != null) {
                            errorText = myHtml
                        }
                        val step4: String =
                            "https://api.service.example/Elimination/Game/V1/AppBase response parser failed: $errorText"
                        Logger.log(
                            step4,
                            ApiService.TAG
                        )
                    }
                } else {
                    // On an HTTP failure the body is never read, and response.close at the end of
                    // the method releases it.
                    val CACHE_RELEASE_VERSION: String = response.message
                    val step: String =
                        Texts.withCode(
                            response.code,
                            "https://api.service.example/Elimination/Game/V1/AppBase Http isNotSuccessful: code = ",
                            ", message = ",
                            CACHE_RELEASE_VERSION
                        )
                    Logger.log(
                        step,
                        ApiService.TAG
                    )
                }
            }
            24 -> {
                // host2 must itself hold a Transactions in its value, which is read only once the
                // list has been parsed.
                val host2: MultiCallback = value as MultiCallback
                if (response.isSuccessful) {
                    try {
                        val responseBody: ResponseBody? = response.body
                        val body: String? = responseBody?.string()
                        val response: BaseResponse =
                            Gson().fromJson(body, OrderResponseType().type)
                        if (response.isSuccessful()) {
                            Logger.log(
                                "https://api.service.example/Elimination/Game/V1/Order response isSuccessful",
                                ApiService.TAG
                            )
                            val listgas: String? = response.data
                            val parseString: String =
                                ApiService.decryptResponse(
                                    "https://api.service.example/Elimination/Game/V1/Order",
                                    listgas ?: ""
                                )
                            val list: List<*> =
                                Gson().fromJson(parseString, OrderListType().type)
                            val handler: Handler? = MainHandlerHolder.getMainHandler()
                            if (handler != null) {
                                val transactions = host2.value as Transactions
                                // The parsed list and the Transactions screen go to the reply task
                                // with kind 28, which runs on the main thread. With no main
                                // handler the list is dropped.
                                handler.post(CallbackTask(28, list, transactions))
                            }
                        } else {
                            errorText = response.message ?: ""
                            val parser2: String =
                                "https://api.service.example/Elimination/Game/V1/Order response error: code = " + response.code + ", message = " + errorText
                            Logger.log(
                                parser2,
                                ApiService.TAG
                            )
                        }
                    } catch (e: Exception) {
                        val myHtml: String? = e.message
                        if (myHtml != null) {
                            errorText = myHtml
                        }
                        val step4: String =
                            "https://api.service.example/Elimination/Game/V1/Order response parser failed: $errorText"
                        Logger.log(
                            step4,
                            ApiService.TAG
                        )
                    }
                } else {
                    val CACHE_RELEASE_VERSION: String = response.message
                    val step: String =
                        Texts.withCode(
                            response.code,
                            "https://api.service.example/Elimination/Game/V1/Order Http isNotSuccessful: code = ",
                            ", message = ",
                            CACHE_RELEASE_VERSION
                        )
                    Logger.log(
                        step,
                        ApiService.TAG
                    )
                }
            }
            else -> {
                // Unlike AppBase and Order, every failure path of Select reaches host3.onError, so
                // the host hears about each outcome.
                val host3: MultiCallback = value as MultiCallback
                if (response.isSuccessful) {
                    try {
                        val responseBody: ResponseBody? = response.body
                        val body: String? = responseBody?.string()
                        val response5: BaseResponse =
                            Gson().fromJson(body, SelectResponseType().type)
                        if (response5.isSuccessful()) {
                            Logger.log(
                                "https://api.service.example/Elimination/Game/V1/Select response isSuccessful",
                                ApiService.TAG
                            )
                            val listgas: String? = response5.data
                            val parseString: String =
                                ApiService.decryptResponse(
                                    "https://api.service.example/Elimination/Game/V1/Select",
                                    listgas ?: ""
                                )
                            val withdrawHome: WithdrawHomeResponse =
                                Gson().fromJson(parseString, WithdrawHomeType().type)

                            // onWithdrawHome caches the response and, depending on host3's kind,
                            // posts a screen refresh to the main thread.
                            host3.onWithdrawHome(withdrawHome)
                        } else {
                            errorText = response5.message ?: ""
                            val step2: String =
                                "https://api.service.example/Elimination/Game/V1/Select response error: code = " + response5.code + ", message = " + errorText
                            Logger.log(
                                step2,
                                ApiService.TAG
                            )
                            host3.onError(errorText)
                        }
                    } catch (e: Exception) {
                        val myHtml: String? = e.message
                        if (myHtml != null) {
                            errorText = myHtml
                        }
                        val step4: String =
                            "https://api.service.example/Elimination/Game/V1/Select response parser failed: $errorText"
                        Logger.log(
                            step4,
                            ApiService.TAG
                        )
                        host3.onError(errorText)
                    }
                } else {
                    // On an HTTP failure, onError receives the HTTP status message rather than a
                    // message from the body.
                    val response6: String = response.message
                    val step: String =
                        Texts.withCode(
                            response.code,
                            "https://api.service.example/Elimination/Game/V1/Select Http isNotSuccessful: code = ",
                            ", message = ",
                            response6
                        )
                    Logger.log(
                        step,
                        ApiService.TAG
                    )
                    host3.onError(response6)
                }
            }
        }
        // A body that was read is already closed; this closes the unread body of a failed call.
        response.close()
    }

    override fun onSessionEnded(z: Boolean, bundle: Bundle) {
        // Same forwarding and RemoteException handling as onGreatestScrollPercentageIncreased.
        try {
            (value as EngagementSignalsBinder).onSessionEnded(z, bundle)
        } catch (e: RemoteException) {
            Log.e(
                "EngagementSigsCallbkRmt",
                "RemoteException during IEngagementSignalsCallback transaction"
            )
        }
    }

    override fun onVerticalScrollEvent(z: Boolean, bundle: Bundle) {
        try {
            (value as EngagementSignalsBinder).onVerticalScrollEvent(z, bundle)
        } catch (e: RemoteException) {
            Log.e(
                "EngagementSigsCallbkRmt",
                "RemoteException during IEngagementSignalsCallback transaction"
            )
        }
    }

    /**
     * Moves only the canvas origin. Unlike inset, the stored size stays the same.
     */
    fun translate(f: Float, f2: Float) {
        (value as DrawContextHolder).canvas().translate(f, f2)
    }

    fun scale(f: Float, f2: Float, j: Long) {
        val canvas = (value as DrawContextHolder).canvas()
        // Scale around the pivot by moving the origin there and back.
        canvas.translate(
            OffsetBits.x(j),
            OffsetBits.y(j)
        )
        // With pivot (50, 20) and factor 2, the point (50, 20) maps to itself and (60, 20) maps to
        // (70, 20).
        canvas.scale(f, f2)
        canvas.translate(
            -OffsetBits.x(j),
            -OffsetBits.y(j)
        )
    }

    override fun onFrameDropped() {
        (value as VideoRenderer).updateDroppedCounters(0, 1)
    }

    override fun valueAt(
        j: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (value as FloatVectorAnimation).valueAt(
            j,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun velocityAt(
        j: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (value as FloatVectorAnimation).velocityAt(
            j,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    fun copyMap(): Map<Any, Any>? {
        val threadLocal: MapThreadLocal = value as MapThreadLocal
        val stringWriter: Map<Any, Any>? = threadLocal.get() as Map<Any, Any>?
        return if (stringWriter != null) HashMap(stringWriter) else null
    }

    override fun isInfinite(): Boolean {
        // The cast only checks that value is a FloatVectorAnimation. The result is false in every
        // case, so the animation is treated as finite.
        value as FloatVectorAnimation
        return false
    }

    override fun onAdLoaded(p0: MaxAd) {
        // A successful load resets AdManager's failure count, and below it also resets the retry
        // counter that onAdLoadFailed raises.
        AdManager.loadFailureCount = 0
        val cache = AdManager.interstitialAd
        // The eCPM is written to the cache before the ad instance is stored.
        cache.adEcpm = AdManager.convertRevenue(p0.revenue)
        val interstitial = value as MaxInterstitialAd
        // Reads the same AdManager field again, so cache1 and cache are the same object unless the
        // field was replaced in between.
        val cache1 = AdManager.interstitialAd
        try {
            cache1.adInstance = interstitial
            cache1.adIsLoading.set(false)
            cache1.adRetryTimes.set(0)
        } catch (e: Exception) {
            // If storing the state throws, the cache is reset. The success is still logged and the
            // ad_load event is still sent below.
            cache1.reset()
        }
        Logger.log("preloadInterstitialAd() success")
        AdManager.sendAdEvent(cache, "ad_load", p0)
    }

}
