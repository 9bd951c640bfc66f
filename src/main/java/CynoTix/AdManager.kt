package CynoTix

import TallaNor.DispatchRunnable
import store.AppStore
import app.subtitle.SubtitleParserFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.applovin.mediation.MaxAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.cocos.lib.CocosActivity
import com.cocos.lib.CocosHelper
import com.talvavan.power.MyApp
import com.talvavan.power.data.ddr.AdPointRequest
import com.talvavan.power.data.ddr.AdPointRequest1
import core.AdCallbackRunnable
import handlers.MultiCallback
import util.ViewHelper
import velroren.ApiClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref

/**
 * The app's ads: the AppLovin MAX rewarded and interstitial slots, the SDK start (AppLovin,
 * Adjust), the state of the game's current playAd request, the ad event log and the answer to the
 * game.
 */
object AdManager {
    private const val APPLOVIN_SDK_KEY = "YOUR_APPLOVIN_SDK_KEY"
    private const val ADJUST_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"
    private const val SHOW_COUNT_KEY = "colorppop_SP_AD_SHOW_COUNT"
    private const val SHOW_DAY_KEY = "colorppop_SP_AD_SHOW_DAY"

    /** The game's callback name of the current playAd: the answer is NI.func('<currentUserId>', ...). */
    @JvmField
    var currentUserId: String = ""

    /** The ad type of the current playAd (0 no ad, 1 MAX rewarded), reported back as adType. */
    @JvmField
    var rewardedLoadRetry: Int = 0

    /** The confirmEd of the current playAd: 1 applies the eCPM bar and sends the task id with the revenue. */
    @JvmField
    var showMode: Int = 0

    /** The game task the current ad is for ("task_N" in V1/Cheque). */
    @JvmField
    var taskId: Int = 0

    /** eCPM of the current request; 0 when the game asked for no ad. */
    @JvmField
    var lastEcpm: Double = 0.0

    /** The reward of the last V1/Cheque answer, sent once to the game as rewardB. */
    @JvmField
    var rewardBalance: Double = 0.0

    /** Time (ms) of the last accepted playAd; requests within 2 s of it are dropped. */
    @JvmField
    val requestCounter = AtomicLong()

    /** Set once the AppLovin SDK has finished its start. */
    @JvmField
    val sdkReady = AtomicBoolean()

    /** Set when Adjust has been started, so it is started once. */
    @JvmField
    val adjustInitialized = AtomicBoolean()

    /** Set while the server gave no batch id for an ad slot. */
    @JvmField
    val batchIdError = AtomicBoolean()

    /** Ads the game may ask for in one day. */
    @JvmField
    val dailyLimit = 100

    /** Ads asked for today; stored with its day, so it starts again at 0 each day. */
    var adShowCount: Int
        get() = if (AppStore.getString(SHOW_DAY_KEY) == today())
            MmkvStore.get(Int::class.javaPrimitiveType!!, SHOW_COUNT_KEY) ?: 0 else 0
        set(value) {
            MmkvStore.put(today(), SHOW_DAY_KEY)
            MmkvStore.put(value, SHOW_COUNT_KEY)
        }

    @JvmField
    val rewardedAd = AdEntity("rewarded", "YOUR_REWARDED_AD_UNIT_ID")

    @JvmField
    val interstitialAd = AdEntity("interstitial", "YOUR_INTERSTITIAL_AD_UNIT_ID")

    @JvmField
    val rateLimiter = AdFlow(0)

    /** Load retries per slot after a failure (5 s apart). */
    @JvmField
    val maxRetryCount = 3

    /** Failed loads since the last successful one. */
    @JvmField
    var loadFailureCount = 0

    /** (batch id, eCPM): reports the revenue of a shown ad to V1/Cheque 5 s later. */
    @JvmField
    val revenueTracker: (String, Double) -> Any? = MultiplexFunction2(0)

    /** Run when a shown ad is closed; the game's answer comes with the V1/Cheque reply. */
    @JvmField
    val onHidden: () -> Any? = SdkSupplier(6)

    /** Run when a shown ad cannot display: the game gets errCode 1. */
    @JvmField
    val onDisplayFailed: () -> Any? = SdkSupplier(2)

    /** Answers the game's playAd on the game thread (AdPlayedNotifier). */
    @JvmStatic
    fun sendGameCallback(code: Int) {
        CocosHelper.runOnGameThread(AdPlayedNotifier(code))
    }

    /** MAX gives the revenue of one impression in USD; the app works with the eCPM (per 1000). */
    @JvmStatic
    fun convertRevenue(revenue: Double): Double = revenue * 1000

    @JvmStatic
    fun isRewardedReady(entity: AdEntity): Boolean = (entity.adInstance as? MaxRewardedAd)?.isReady == true

    /** Runs [block] when the SDKs can run (the application is up); otherwise it is dropped. */
    @JvmStatic
    fun checkSdkInitialized2(block: Function0<*>) {
        if (MyApp.context == null) {
            ViewHelper.log("ads: no application yet, skipped")
            return
        }
        block.invoke()
    }

    /** Starts Adjust (once, with the attribution listener) and AppLovin; then loads the ads. */
    @JvmStatic
    fun initAds() {
        val context = MyApp.context ?: return
        if (adjustInitialized.compareAndSet(false, true)) {
            val config = AdjustConfig(context, ADJUST_APP_TOKEN, AdjustConfig.ENVIRONMENT_PRODUCTION)
            config.setOnAttributionChangedListener(AttributionHandler("attribution", 0))
            Adjust.initSdk(config)
        }
        val initConfig = AppLovinSdkInitializationConfiguration.builder(APPLOVIN_SDK_KEY, context)
            .setMediationProvider(AppLovinMediationProvider.MAX)
            .build()
        AppLovinSdk.getInstance(context).initialize(initConfig) {
            sdkReady.set(true)
            MainHandlerHolder.getMainHandler()?.post(AdTaskRunnable(0))
        }
    }

    /** Loads the configured ad slots. */
    @JvmStatic
    fun loadAdConfig() {
        AdFlow.loadAd(rewardedAd, false)
        AdFlow.loadAd(interstitialAd, false)
    }

    /** Loads the slot of [adType] unless it holds an ad or is loading. */
    @JvmStatic
    fun preloadAd(adType: String) {
        val entity = if (adType == interstitialAd.adType) interstitialAd else rewardedAd
        if (entity.adInstance != null || !entity.adIsLoading.compareAndSet(false, true)) return
        load(entity)
    }

    /** Preloads the slot whose ad unit is [adUnitId]. */
    @JvmStatic
    fun preloadAd2(adUnitId: String) {
        AdFlow.loadAd(if (adUnitId == interstitialAd.adUnitId) interstitialAd else rewardedAd, false)
    }

    /** Loads [entity] again, whatever it holds. */
    @JvmStatic
    fun reloadAd(entity: AdEntity) {
        entity.adIsLoading.set(true)
        load(entity)
    }

    private fun load(entity: AdEntity) {
        if (entity === interstitialAd) {
            val ad = MaxInterstitialAd(entity.adUnitId)
            ad.setListener(MultiCallback(ad, 1))
            ad.loadAd()
        } else {
            val ad = MaxRewardedAd.getInstance(entity.adUnitId)
            ad.setListener(RewardedAdListener(ad))
            ad.loadAd()
        }
    }

    /** A load that threw: counted, and the slots may be loaded again. */
    @JvmStatic
    fun handleAdError() {
        loadFailureCount++
        rewardedAd.adIsLoading.set(false)
        interstitialAd.adIsLoading.set(false)
        ViewHelper.log("ads: load failed ($loadFailureCount)")
    }

    /**
     * No rewarded ad to show: shows the interstitial when one is ready; otherwise loads one and
     * answers the game that no ad played.
     */
    @JvmStatic
    fun showFallbackAd(activity: CocosActivity?) {
        val ad = interstitialAd.adInstance as? MaxInterstitialAd
        if (ad != null && ad.isReady) {
            val ref = Ref.DoubleRef()
            ref.element = interstitialAd.adEcpm
            ad.setListener(RewardedInterstitialAdListener(ref))
            ad.setRevenueListener(AdRevenueListener(ref, 0))
            MainHandlerHolder.getMainHandler()?.post(DispatchRunnable(3, activity, ad))
        } else {
            AdFlow.loadAd(interstitialAd, false)
            sendGameCallback(0)
            MainHandlerHolder.getMainHandler()?.post(AdCallbackRunnable(activity, 0))
        }
    }

    /** Sets the user id on AppLovin (the stored one when [userId] is blank). */
    @JvmStatic
    fun initUserId2(userId: String) {
        checkSdkInitialized2(UserIdSetter(userId, 0))
    }

    /** Logs an app event to V1Log/AdEventInfo. */
    @JvmStatic
    fun trackEvent(eventName: String) {
        sendAdEvent(rewardedAd, eventName, null)
    }

    @JvmStatic
    fun sendAdEvent(entity: AdEntity, event: String, ad: MaxAd?) {
        reportError(entity, event, ad, "")
    }

    /** Sends an ad event ([message]: the error text, if any) to V1Log/AdEventInfo. */
    @JvmStatic
    fun reportError(entity: AdEntity, event: String, ad: MaxAd?, message: String) {
        val body = AdPointRequest(
            sdegEpm = AdPointRequest1(
                entity.adUnitId,
                entity.adBatchId,
                ad?.creativeId.orEmpty(),
                entity.adEcpm.toString(),
                event,
                message,
                ad?.networkName.orEmpty(),
                ad?.networkPlacement.orEmpty(),
                "max",
            )
        )
        ApiClient.httpClient.newCall(
            ApiClient.buildSignedRequest("https://api.service.example/Elimination/Game/V1Log/AdEventInfo", ViewHelper.toJson(body))
        ).enqueue(SubtitleParserFactory(0))
    }

    private fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
}
