/*
 * Runs the start-up screen: it reports an open event, then fetches user info if a user id is
 * stored, or runs SplashIdSetup on the IO dispatcher otherwise. At the same time a coroutine
 * drives a progress bar that rises in random steps until it reaches 100%. Failed requests are
 * retried through SplashDataHandler and talkingDataLogin until retryCount reaches retryLimit. The
 * login request and the message display are static helpers that other classes call with this
 * activity. Both jobs are cancelled on destroy.
 */
package com.talvavan.power.ui.pa

import android.animation.ValueAnimator
import android.os.Bundle
import store.AppStore
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.talvavan.power.R
import com.talvavan.power.data.ddr.LoginRequest
import com.talvavan.power.data.ddr.UserDataRequest
import CynoTix.MainHandlerHolder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import velroren.ApiClient as ApiRequests
import handlers.MultiCallback as RequestCallback
import norneRex.DelayedReplyRunnable as CallbackTask
import zalviNex.SplashDataHandler
import zalviNex.SplashDelayLauncher
import zalviNex.SplashIdSetup
import util.ViewHelper

class Splash : AppCompatActivity() {

    /**
     * Cancelled and cleared in onDestroy together with progressJob.
     */
    @JvmField var loginJob: Job? = null
    @JvmField var progressJob: Job? = null
    /**
     * The value where the last animation ended, used as the start of the next one.
     */
    @JvmField var counter: Int = 0
    /**
     * Stays in 0..100 because each step is capped by coerceAtMost(100).
     */
    @JvmField var progressTarget: Int = 0
    @JvmField val steps = 3

    /** Failed login or info requests so far; SplashDataHandler retries while below [retryLimit]. */
    @JvmField var retryCount: Int = 0

    /** Attempts before the net-error message is shown. */
    val retryLimit: Int get() = steps

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pa_splash)

        ApiRequests.reportAppEvent("OPEN", "OPEN", "OPEN", "")

        // A blank value means no user id is stored yet, so the login path is taken instead.
        val existingUserId = AppStore.getString("colorppop_SP_USER_ID")
        if (existingUserId.isNotBlank()) {
            // If user id exists, fetch user info
            fetchUserInfo()
        } else {
            // Otherwise log in
            this.lifecycleScope.launch(Dispatchers.IO) {
                // Launched in lifecycleScope, so the setup is cancelled if the activity is
                // destroyed first.
                SplashIdSetup(this@Splash).setUp()
            }
        }
        val progressText: AppCompatTextView? = findViewById(R.id.progressText)
        val progressBar: ProgressBar? = findViewById(R.id.progressBar)
        // Each step below 100 waits 60 ms and then adds 5 to 13, since nextInt's upper bound is
        // exclusive. Reaching 100 from 0 therefore takes 8 to 20 steps. For example, at 96 an
        // increment of 7 gives 103, which is capped to 100.
        progressJob = this.lifecycleScope.launch(Dispatchers.IO) {
            while (true) {
                // At 100 the loop keeps going every 12 ms, writing 100%, until the job is
                // cancelled; it never ends on its own.
                if (progressTarget < 100) delay(60) else delay(12)
                // The views can only be touched on the UI thread, but the loop runs on the IO
                // dispatcher.
                runOnUiThread {
                    if (progressTarget >= 100) {
                        progressText?.text = "100%"
                        progressBar?.max = 100
                        progressBar?.progress = 100
                    } else {
                        val increment = Random.nextInt(5, 14)
                        progressTarget = (progressTarget + increment).coerceAtMost(100)
                        // Animates from the previous value to the new target over 200 to 499 ms.
                        // counter is moved to the target right away, so the next step starts from
                        // there.
                        val animator = ValueAnimator.ofInt(counter, progressTarget).apply {
                            duration = Random.nextLong(200, 500)
                            addUpdateListener { anim ->
                                progressText?.text = "${anim.animatedValue}%"
                                progressBar?.max = 100
                                progressBar?.progress = anim.animatedValue as Int
                            }
                        }
                        animator.start()
                        counter = progressTarget
                    }
                }
            }
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        loginJob?.cancel()
        loginJob = null
        progressJob?.cancel()
        progressJob = null
    }

    /**
     * Tries again after a failed request, 3 s later: the info for a known user, else the login
     * (creating any missing ids first).
     */
    suspend fun talkingDataLogin() {
        // Reads the stored id again on each retry, so once an id is saved, later retries go to the
        // info request instead of id setup.
        if (AppStore.getString("colorppop_SP_USER_ID").isNotBlank()) {
            SplashDelayLauncher(this).delayThenFetchUserInfo()
        } else {
            SplashDelayLauncher(this).delayThenCheckIds()
        }
    }

    fun fetchUserInfo() {
        // SplashDataHandler gets the info response through a RequestCallback with code 28.
        val callBack = SplashDataHandler(this)
        ApiRequests.httpClient.newCall(
            ApiRequests.buildSignedRequest(
                "https://api.game-server.example/Elimination/Game/V1/Info",
                ViewHelper.toJson(UserDataRequest())
            )
        ).enqueue(RequestCallback(callBack, 28))
    }

    companion object {

        /**
         * 常量定义
         */
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun requestLogin(activity: Splash) {
            val callBack = RequestCallback(activity, 20)
            ApiRequests.httpClient.newCall(
                ApiRequests.buildSignedRequest(
                    "https://api.game-server.example/Elimination/Game/V1/Login",
                    ViewHelper.toJson(LoginRequest())
                )
            ).enqueue(RequestCallback(callBack, 29))
        }

        @JvmStatic
        fun showMessage(activity: Splash?, message: String?) {
            // The message and the possibly null activity go to the main thread in a
            // DelayedReplyRunnable with code 27. If there is no main handler, nothing is shown.
            val mainHandler = MainHandlerHolder.getMainHandler()
            mainHandler?.post(CallbackTask(27, message, activity))
        }
    }
}
