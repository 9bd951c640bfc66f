/*
 * Hosts a Cocos game in an Android activity, passing each lifecycle and system callback on to the
 * Cocos SDK wrapper, and exposes static @JvmStatic entry points for callers outside the activity.
 * onCreate stores the running instance in a companion field. playAd, the withdraw methods and the
 * dialog helpers use that field to post work to the main handler or to show fragments. Page state
 * arrives through currentPage, which decides whether the back key exits the app or tells the game
 * to go back. An ad request passes a chain of guards before a MAX rewarded ad or a fallback ad is
 * shown, and syncGameData and syncUser return JSON built from stored user data.
 */
package com.talvavan.power.ui.pa

import TallaNor.DispatchRunnable
import CynoTix.AdManager
import CynoTix.AdRevenueListener
import CynoTix.CountryResolver as CountryInfo
import CynoTix.MainHandlerHolder
import CynoTix.RewardedAdRevenueLogger
import core.AdCallbackRunnable
import PrineVik.WithdrawDialogFragment
import dialog.FaqDialog as WithdrawFaqDialog
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.WindowInsetsControllerCompat
import com.applovin.mediation.ads.MaxRewardedAd
import com.cocos.lib.CocosActivity
import com.cocos.lib.CocosHelper
import com.cocos.lib.CocosJavascriptJavaBridge
import com.cocos.service.SDKWrapper
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess
import util.ViewHelper as AppLogger
import uiactions.NavigateRunnable as WithdrawDispatchRunnable
import velroren.ApiClient
import store.AppStore
import CynoTix.AdFlow

class ColorPowerPop : CocosActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this activity is not the task root, onCreate returns right after super, so the SDK
        // wrapper is not initialised and mineActivity is not updated. onDestroy makes the same
        // check, so only a root instance tears the SDK down.
        if (!isTaskRoot) {
            return
        }

        try {
            val windowInsets = WindowInsetsControllerCompat(window, window.decorView)
            windowInsets.isAppearanceLightStatusBars = true

            SDKWrapper.shared().init(this)
            // The checkIPU event is sent on every root create for as long as the stored value is
            // exactly 0.0.
            if (0.0 == AppStore.getDouble("colorppop_SP_USER_IPU")) {
                AdManager.trackEvent("checkIPU")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block publishes this instance to the companion even when SDK setup
            // throws, so the static entry points can still reach the activity.
            mineActivity = this
        }
    }

    override fun onResume() {
        super.onResume()
        SDKWrapper.shared().onResume()
        // 用户ID
        AdManager.initUserId2(AppStore.getString("colorppop_SP_USER_ID"))

    }

    override fun onPause() {
        super.onPause()
        SDKWrapper.shared().onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

        try {
            if (!isTaskRoot) {
                return
            }

            SDKWrapper.shared().onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        SDKWrapper.shared().onNewIntent(intent)
        // setIntent makes later getIntent calls return the newest launch intent instead of the
        // first one.
        setIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        SDKWrapper.shared().onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restore and configuration-change calls reach the SDK before super, which is the reverse
        // of the other forwarders.
        SDKWrapper.shared().onRestoreInstanceState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onStop() {
        super.onStop()
        SDKWrapper.shared().onStop()
    }

    override fun onRestart() {
        super.onRestart()
        SDKWrapper.shared().onRestart()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        SDKWrapper.shared().onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        SDKWrapper.shared().onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Holds the time of the last back press on the home page that did not exit; it is 0 until the
     * first such press.
     */
    private var backTimeStamp: Long = 0L
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            //退出应用,首页
            if (currentPageCode == 0) {
                // Two back presses on the home page within 1888 ms exit the app. A press at
                // t=10000 stores the stamp; a press at t=11500 is 1500 ms later and exits, while
                // one at t=12000 only resets the stamp. Exiting ends the process, so
                // super.onKeyDown is not reached on that path.
                if (System.currentTimeMillis() - backTimeStamp <= 1888) {
                    SDKWrapper.shared().onBackPressed()
                    moveTaskToBack(false)
                    finish()
                    exitProcess(0)
                } else {
                    backTimeStamp = System.currentTimeMillis()
                }
            }
            //返回到首页
            else {
                // On any non-zero page the back press goes to the game script on the game thread,
                // and onKeyDown then still falls through to super.
                CocosHelper.runOnGameThread {
                    CocosJavascriptJavaBridge.evalString("NI.mobileBack()")
                    AppLogger.log("NI.mobileBack()")
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * 当前页面 0首页  1子游戏
         */
        private var currentPageCode = 0

        @SuppressLint("StaticFieldLeak")
        private var mineActivity: CocosActivity? = null

        /**
         * 当前页面
         */
        @JvmStatic
        fun currentPage(code: Int) {
            AppLogger.log("currentPage(code=$code) start")
            currentPageCode = code
        }

        /** Back on a sub-game page, run on the game thread: tells the game to go back (AdTaskRunnable 17). */
        @JvmStatic
        fun runPostedAction() {
            CocosJavascriptJavaBridge.evalString("NI.mobileBack()")
            AppLogger.log("NI.mobileBack()")
        }

        @JvmStatic
        fun playAd(callbackName: String, adType: Int, confirmEd: Int,taskId:Int) {
            AppLogger.log("playAd(callbackName=$callbackName,adType=$adType,rewardType=$confirmEd,taskId=$taskId) start")
            // The activity check runs before any AdManager field is written, so a call with no
            // live activity leaves the earlier request state untouched.
            if (mineActivity == null || mineActivity!!.isFinishing || mineActivity!!.isDestroyed) {
                //activity 组件销毁或处于销毁状态，广告无法展示
                return
            }
            //默认广告回调任务名称
            AdManager.currentUserId = callbackName
            // adType is stored in rewardedLoadRetry and read back below as the display mode: 0
            // means no ad, 1 means a MAX rewarded ad, and any other value means the fallback ad.
            AdManager.rewardedLoadRetry = adType
            AdManager.showMode = confirmEd
            //待完成的金币任务ID
            AdManager.taskId = taskId
            //默认无广告
            if ((0 == adType) && 2 == confirmEd)  {
                AdManager.sendGameCallback(0)
                return
            }
            //展示次数超限，回调中断广告
            val showCount = AdManager.adShowCount
            // Once adShowCount reaches dailyLimit the game gets callback 1. The counter is raised
            // only after the throttle, SDK and no-ad checks, so rejected requests are not counted.
            if (showCount >=AdManager.dailyLimit) {
                AdManager.sendGameCallback(1)
                return
            }
            //2秒限流处理
            val now = System.currentTimeMillis()
            // requestCounter holds the time of the last request that passed this check, not a
            // count. A call 1500 ms later returns with no callback at all, while one 2500 ms later
            // resets the stamp and continues. The stamp is set before the SDK check, so a request
            // turned away for SDK readiness still starts a new window.
            if (now - AdManager.requestCounter.get() < 2000) {
                return
            }
            AdManager.requestCounter.set(now)
            //广告SDK是否初始化完毕
            if (!AdManager.sdkReady.get()) {
                // When the ad SDK is not ready, AdCallbackRunnable with code 2 is posted to the
                // main thread and the show count stays unchanged.
                MainHandlerHolder.getMainHandler()?.post(AdCallbackRunnable(mineActivity, 2))
                return
            }
            //默认无广告
            if (0 == AdManager.rewardedLoadRetry) {
                AdManager.lastEcpm = 0.0
                AdManager.sendGameCallback(0)
                return
            }
            //展示次数加1
            ++AdManager.adShowCount

            val currentAdType = AdManager.rewardedLoadRetry
            when (currentAdType) {
                //广告展示方式：0默认  1MAX 激励视频
                1 -> {
                    AppLogger.log("showRewardedAd()")
                    val adEntity = AdManager.rewardedAd
                    // If the rewarded ad is not ready, its unit is queued for preloading and the
                    // fallback ad is shown instead; the show count has already been raised by
                    // then.
                    if (!AdManager.isRewardedReady(adEntity)) {
                        AppLogger.log("showRewardedAd() isNotReadied")
                        //AdEntity 对应的广告实例未初始化
                        //1、预加载广告
                        AdManager.preloadAd2(adEntity.adUnitId)
                        //2、使用默认广告
                        AdManager.showFallbackAd(mineActivity)
                        return
                    }
                    AppLogger.log("showRewardedAd() isReadied")
                    // 广告已初始化完毕，展示广告
                    val ad = adEntity.adInstance
                    // If the instance is not a MaxRewardedAd, nothing is shown and no callback is
                    // sent for this request.
                    if (ad is MaxRewardedAd) {
                        val rewardAd = ad as MaxRewardedAd
                        // The eCPM is placed in one DoubleRef, and both listeners and the
                        // threshold check below receive that same holder.
                        var ref = Ref.DoubleRef()
                        ref.element = adEntity.adEcpm
                        // 注册广告播放事件监听器
                        rewardAd.setListener(RewardedAdRevenueLogger(ref))
                        // 注册广告收益事件监听器
                        rewardAd.setRevenueListener(AdRevenueListener(ref, 1))
                        try {
                            if (1 == AdManager.showMode) {
                                // In showMode 1, the ad is skipped when its eCPM is below a
                                // per-country floor: 3.0 for US, 0.2 for ID and 1.5 otherwise,
                                // including a null record or country. An eCPM of 2.0 passes in a
                                // country other than US and ID but is skipped in US, where the
                                // game gets 0 and code 0 is posted.
                                val ecpmBar = when (AppStore.userData()?.sdegCty) {
                                    "US" -> 3.0
                                    "ID" -> 0.2
                                    else -> 1.5
                                }
                                if (ref.element < ecpmBar) {
                                    //ECPM低于部分国家的ECPM阈值，直接回调中断广告
                                    AdManager.sendGameCallback(0)
                                    MainHandlerHolder.getMainHandler()?.post(AdCallbackRunnable(mineActivity, 0))
                                    return
                                }
                            }

                            //开始展示广告
                            MainHandlerHolder.getMainHandler()?.post(DispatchRunnable(2, mineActivity, rewardAd))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                else -> {
                    // Any display mode other than 1 reaches here, since mode 0 has already
                    // returned, and shows the fallback ad.
                    AdManager.showFallbackAd(mineActivity)
                }
            }

        }

        @JvmStatic
        fun playWithdraw(callbackName: String) {
            AppLogger.log("playWithdraw(callbackName=$callbackName) start")
            val activity: CocosActivity? = mineActivity
            // The callback name is stored before the navigation runnable is posted, so it is in
            // place by the time that runnable runs.
            WithdrawalHome.pendingGameCode = callbackName
            MainHandlerHolder.getMainHandler()?.post(WithdrawDispatchRunnable(activity, 2))
        }

        /**
         * 弹出提现规则提示
         */
        @JvmStatic
        fun playWithdrawFAQ() {
            AppLogger.log("playWithdrawFAQ() start")
            // Runs on the caller's thread. If mineActivity or its fragment manager is null, a null
            // transaction is passed to show.
            WithdrawFaqDialog(0).show(mineActivity?.fragmentManager?.beginTransaction(), "FaqDialog")
        }

        /**
         * 提谦入口
         */
        @JvmStatic
        fun playWithdrawInfo(callbackName: String, amount: Float){
            AppLogger.log("playWithdrawInfo(callbackName=$callbackName,amount=$amount) start")
            // The plain entry passes taskId -1, whereas playWithdrawInfoTask passes the game's
            // task id.
            showWithdrawDialog(callbackName,-1, amount)
        }

        /**
         * 提谦入口
         */
        @JvmStatic
        fun playWithdrawInfoTask(callbackName: String, amount: Float, taskId: Int){
            AppLogger.log("playWithdrawInfoTask(callbackName=$callbackName,amount=$amount,taskId=$taskId) start")
            showWithdrawDialog(callbackName,taskId, amount)
        }

        private fun showWithdrawDialog(callbackName: String, taskId: Int, amount: Float){
            // Starts at 0.01 and is replaced by the amount rounded to two decimals, or by a
            // country default if rounding throws.
            var currentCash = 0.01
            try {
                var decimalFormat = DecimalFormat()
                decimalFormat.maximumFractionDigits = 2 // 设置要保留的小数位数为两位
                decimalFormat.minimumFractionDigits = 2
                // DecimalFormat uses the default locale and grouping, so the same format parses
                // the text back: 3.456f gives 3.46 and 1234.5f ("1,234.50") gives 1234.5.
                var result = decimalFormat.format(amount);
                currentCash = decimalFormat.parse(result).toDouble()
            } catch (e: Exception) {
                // Country codes are compared case-sensitively. ID and VN default to 20.0 and every
                // other country to 0.01 when formatting or parsing throws.
                if (true == AppStore.userData()?.sdegCty?.equals("ID",ignoreCase = false)){
                    currentCash = 20.0
                }else if (true == AppStore.userData()?.sdegCty?.equals("VN",ignoreCase = false)){
                    currentCash = 20.0
                }else{
                    currentCash = 0.01
                }
            }

            // 访问一次提现记录，确保其已初始化
            WithdrawDialogFragment.withdrawRecords

            // The dialog is built and shown directly on the caller's thread, unlike playWithdraw
            // and playWithdrawRecord, which post to the main handler.
            val dialog = AdFlow.gameWithdrawDialog(callbackName, taskId, currentCash)
            dialog.show(mineActivity?.fragmentManager?.beginTransaction(), "WithdrawalDialog")
        }


        /**
         * 提现记录入口
         */
        @JvmStatic
        fun playWithdrawRecord() {
            AppLogger.log("playWithdrawRecord() start")
            val activity: CocosActivity? = mineActivity
            // Posts the same navigation runnable as playWithdraw, but with code 1 instead of 2 and
            // without storing a callback name.
            MainHandlerHolder.getMainHandler()?.post(WithdrawDispatchRunnable(activity, 1))
        }

        /**
         * 同步任务数据，返回 JSON
         */
        @JvmStatic
        fun syncGameData(): String {
            AppLogger.log("syncGameData() start")

            // m1 reads sdegBaci for US users and sdegBac for everyone else. Each value falls back
            // to zero when the record or field is null, and rate is always 0.
            var data = mutableMapOf(
                "m0" to (AppStore.userData()?.sdegMny ?: 0.0),
                "m1" to if (true == AppStore.userData()?.sdegCty?.equals(
                        "US",
                        ignoreCase = false
                    )
            ) {
                AppStore.userData()?.sdegBaci ?: 0.0
            } else {
                AppStore.userData()?.sdegBac ?: 0.0
            },
                "m2" to (AppStore.userData()?.sdegEwl ?: 0.0),
                "m3" to (AppStore.userData()?.sdegRts ?: 0),
                "rate" to 0,
            )
            return AppLogger.toJson(data).also {
                AppLogger.log("syncGameData() end: $it")
            }
        }

        /**
         * 用户基础数据，返回 JSON
         */
        @JvmStatic
        fun syncUser(): String {
            AppLogger.log("syncUser() start")
            // p0 comes from stored preferences and p1 to p5 from the user record, while p2, p6 and
            // p7 are fixed values.
            val data = mutableMapOf(
                "p0" to AppStore.getString("colorppop_SP_USER_ID"),
                "p1" to (AppStore.userData()?.sdegNnm ?: ""),
                "p2" to "colorppop",
                "p3" to (AppStore.userData()?.sdegNcm ?: false),
                "p4" to (AppStore.userData()?.sdegCty ?: "").let { country ->
                    try {
                        // Both comparisons are case-sensitive and match the same entries. The
                        // first country entry equal to the stored code supplies the language; no
                        // match, or an exception, gives an empty string.
                        CountryInfo.countries.firstOrNull {
                            it.country.equals(country, ignoreCase = false) || country.equals(it.country, ignoreCase = false)
                        }?.language ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                },
                "p5" to (AppStore.userData()?.sdegCty ?: "").let { country ->
                    CountryInfo.countries.firstOrNull {
                        // The same lookup runs here without a try block and returns countryCode,
                        // or 0 when nothing matches; an exception here reaches the caller.
                        it.country.equals(country, ignoreCase = false) || country.equals(it.country, ignoreCase = false)
                    }?.countryCode ?: 0
                },
                "p6" to false,
                "p7" to "1.0.1"
            )
            return AppLogger.toJson(data).also {
                AppLogger.log("syncUser() end: $it")
            }
        }

        /**
         * 子游戏侧: 上报 关键事件
         */
        @JvmStatic
        fun uploadReport(callbackName: String, eventName: String, eventExt: String, pageName: String) {
            AppLogger.log("uploadReport(callbackName=$callbackName,eventName=$eventName,eventExt=$eventExt,pageName=$pageName) start")
            // eventName goes first and callbackName last, which is a different order from this
            // method's parameters.
            ApiClient.reportAppEvent(eventName, eventExt, pageName, callbackName)
        }

    }
}
