/*
 * Calls ColorPowerPop.playAd on an opened game screen and checks what follows: a paid rewarded ad,
 * the daily-limit refusal, an answer that shows no ad, the not-ready toast and the eCPM skip, plus
 * the one-time attribution upload. Results are read from three places: the callback scripts in
 * CocosJavascriptJavaBridge.SCRIPTS, the records the GameServer keeps (cheques, calls, incomes)
 * and Adjust.trackedAdRevenues. AdManager keeps its state for the whole process, so setUp resets
 * its counter and both ads and reloads the config before each test. openGame waits for a loaded
 * rewarded ad before clearing the scripts, so each test starts with an ad ready and an empty
 * script list.
 */
import CynoTix.AdManager
import CynoTix.MmkvStore
import CynoTix.AttributionHandler
import android.app.Activity
import store.AppStore
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.cocos.lib.CocosJavascriptJavaBridge
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talvavan.power.ui.pa.ColorPowerPop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.GameServer

/** ColorPowerPop.playAd on the game screen, with the MAX/Adjust stand-ins and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RewardedAdTest {
    /**
     * A new server for each test instance, started in setUp and stopped in tearDown.
     */
    private val server = GameServer()
    private val scripts = CocosJavascriptJavaBridge.SCRIPTS
    /**
     * Only openGame sets these; tearDown reads both, so every test must call openGame first.
     */
    private lateinit var splash: ActivityController<Activity>
    private lateinit var game: ActivityController<ColorPowerPop>

    @Before
    fun setUp() {
        server.start()
        System.setProperty("power.server", server.url)
        // AdManager's state lives as long as the process, which outlives one test: clear it and
        // load the ads again (MyApp has started the SDKs).
        AdManager.requestCounter.set(0)
        AdManager.rewardedAd.reset()
        AdManager.interstitialAd.reset()
        AdManager.loadAdConfig()
        // Cleared so that counts of tracked revenue see only this test's ads.
        Adjust.trackedAdRevenues.clear()
    }

    @After
    fun tearDown() {
        game.pause().stop().destroy()
        splash.pause().stop().destroy()
        server.stop()
    }

    private fun openGame() {
        StartApp.openGame().let { splash = it.first; game = it.second }
        // Fails after 5 s if no rewarded ad has loaded; the playAd cases below assume a ready ad.
        assertTrue(StartApp.waitFor(5) { AdManager.isRewardedReady(AdManager.rewardedAd) })
        scripts.clear()
    }

    /** The game's answers to callback "cb", as JSON. */
    private fun answers(): List<JsonObject> = scripts.filter { it.startsWith("NI.func('cb', ") }
        .map { JsonParser.parseString(it.removePrefix("NI.func('cb', '").removeSuffix("')")).asJsonObject }

    @Test
    fun rewardedAdPaysAndAnswersTheGame() {
        openGame()
        val user = server.users.values.single()
        ColorPowerPop.playAd("cb", 1, 0, 0)
        ColorPowerPop.playAd("cb", 1, 0, 0) // within 2 s: dropped
        assertTrue(StartApp.waitFor(15) { answers().isNotEmpty() })
        // After the first answer, the looper turns for one more second so that a second answer, if
        // the repeated call had caused one, would show up before single() below.
        StartApp.waitFor(1) { false }

        // single() shows that the repeated call produced no cheque; an ecpm of 2.0 equals the
        // 0.002 revenue per impression times 1000.
        val cheque = server.cheques.single()
        assertEquals(2.0, cheque.ecpm, 1e-9) // stand-in revenue 0.002 USD per impression
        assertTrue(cheque.reward > 0)
        assertEquals(1, Adjust.trackedAdRevenues.size)
        val answer = answers().single()
        assertEquals(0, answer["errCode"].asInt)
        assertEquals(1, answer["adType"].asInt)
        assertEquals(cheque.reward, answer["rewardB"].asDouble, 1e-9)
        // !! fails if the app stored no user data after the payout.
        val stored = AppStore.userData()!!
        // US users are expected to get sdegBaci in currentB and all other users sdegBac.
        val balance = if (user.country == "US") stored.sdegBaci else stored.sdegBac
        // Whatever the country, the stored sdegBac is expected to equal the server's balance after
        // the cheque.
        assertEquals(user.balance, stored.sdegBac!!, 1e-9)
        assertEquals(balance!!, answer["currentB"].asDouble, 1e-9)
        // Once the reward is paid, rewardBalance is expected to be back at 0.
        assertEquals(0.0, AdManager.rewardBalance, 0.0)
        // the hidden ad is replaced by a new one
        assertTrue(StartApp.waitFor(2) { AdManager.isRewardedReady(AdManager.rewardedAd) })
    }

    @Test
    fun dailyLimitAnswersErrCode1() {
        openGame()
        // Setting the show count to the limit means the next playAd reaches the limit without any
        // ad being shown.
        AdManager.adShowCount = AdManager.dailyLimit
        ColorPowerPop.playAd("cb", 1, 0, 0)
        assertTrue(StartApp.waitFor(2) { answers().isNotEmpty() })
        assertEquals(1, answers().single()["errCode"].asInt)
    }

    @Test
    fun adType0WithConfirm2AnswersWithoutAd() {
        openGame()
        // With adType 0 and a third argument of 2, the test expects errCode 0 and rewardB 0, and
        // no ad revenue tracked.
        ColorPowerPop.playAd("cb", 0, 2, 0)
        assertTrue(StartApp.waitFor(2) { answers().isNotEmpty() })
        val answer = answers().single()
        assertEquals(0, answer["errCode"].asInt)
        assertEquals(0, answer["adType"].asInt)
        assertEquals(0.0, answer["rewardB"].asDouble, 0.0)
        assertTrue(Adjust.trackedAdRevenues.isEmpty())
    }

    @Test
    fun sdkNotReadyShowsMessageOnly() {
        openGame()
        // With the SDK marked not ready, playAd is expected only to toast the ad_sdk_not_ready
        // text, so after a second of looper turns there is still no answer.
        AdManager.sdkReady.set(false)
        ColorPowerPop.playAd("cb", 1, 0, 0)
        StartApp.waitFor(1) { false }
        assertTrue(answers().isEmpty())
        assertEquals(game.get().getString(com.talvavan.power.R.string.ad_sdk_not_ready), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showMode1SkipsAdUnderTheEcpmBar() {
        openGame()
        // With arguments 1 and 3 and an eCPM under the bar, the call is expected to answer errCode
        // 0, track no revenue and leave the ad loaded.
        AdManager.rewardedAd.adEcpm = 1.0 // loaded with an eCPM under the bar of the test user's country
        ColorPowerPop.playAd("cb", 1, 1, 3)
        assertTrue(StartApp.waitFor(2) { answers().isNotEmpty() })
        assertEquals(0, answers().single()["errCode"].asInt)
        StartApp.waitFor(1) { false }
        assertTrue(Adjust.trackedAdRevenues.isEmpty())
        assertTrue(AdManager.isRewardedReady(AdManager.rewardedAd)) // not shown
    }

    @Test
    fun attributionIsSentOnce() {
        openGame()
        StartApp.waitFor(1) { false }
        // The start may already have set the submitted flag; clearing it lets the listener below
        // send again.
        MmkvStore.put(false, "colorppop_SP_ADJUST_SUBMITED")
        // The number of V1/InCome calls made so far, used as the baseline for the final check.
        val sent = server.calls.count { it == "V1/InCome" }
        val handler = AttributionHandler("attribution", 0) // the Adjust attribution listener
        handler.onAttributionChanged(AdjustAttribution())
        // The flag turns true once the upload has gone through, and the server then holds a
        // non-blank income for the user.
        assertTrue(StartApp.waitFor(5) { AppStore.getBoolean("colorppop_SP_ADJUST_SUBMITED") })
        assertTrue(server.incomes[server.users.values.single().id]!!.isNotBlank())
        // With the flag set, a second attribution is expected to send nothing, so the total grows
        // by exactly one.
        handler.onAttributionChanged(AdjustAttribution())
        StartApp.waitFor(1) { false }
        assertEquals(sent + 1, server.calls.count { it == "V1/InCome" })
    }
}
