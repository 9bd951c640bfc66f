/*
 * Checks the bridge calls the game makes on ColorPowerPop against a local GameServer. setUp starts
 * the server and publishes its URL as the power.server system property before any screen is
 * launched. Each test opens the game screen through StartApp, calls one bridge method, and reads
 * either its returned JSON or the scripts the app sends back through
 * CocosJavascriptJavaBridge.SCRIPTS. Tests that need a particular user store its id and put it in
 * the server's user map before the game opens. tearDown destroys both screens and only then stops
 * the server.
 */
import CynoTix.MmkvStore
import android.app.Activity
import android.view.KeyEvent
import com.cocos.lib.CocosJavascriptJavaBridge
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talvavan.power.ui.pa.ColorPowerPop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import server.GameServer
import server.User

/** The game's bridge calls on the running game screen (ColorPowerPop's companion statics). */
@RunWith(RobolectricTestRunner::class)
class GameBridgeTest {
    /**
     * A new server for each test instance; the tests read and change its users, events and refuse
     * flag.
     */
    private val server = GameServer()
    /**
     * The list lives on the bridge class rather than on this test, so it outlives a single test;
     * openGame clears it after start-up.
     */
    private val scripts = CocosJavascriptJavaBridge.SCRIPTS
    /**
     * Only openGame sets these; tearDown reads both, so a test that never opens the game fails in
     * tearDown with an uninitialised lateinit property.
     */
    private lateinit var splash: ActivityController<Activity>
    private lateinit var game: ActivityController<ColorPowerPop>

    @Before
    fun setUp() {
        // The URL has to be published before the app is launched.
        server.start()
        System.setProperty("power.server", server.url)
    }

    @After
    fun tearDown() {
        // The screens are destroyed before the server stops.
        game.pause().stop().destroy()
        splash.pause().stop().destroy()
        server.stop()
    }

    /** Starts the app as its user does and opens the game screen that Splash starts. */
    private fun openGame() {
        // StartApp.openGame returns the (splash, game) pair; idle then runs 50 ms of main-looper
        // work so the scripts sent during start-up are in the list before it is cleared.
        StartApp.openGame().let { splash = it.first; game = it.second }
        StartApp.idle()
        scripts.clear()
    }

    /**
     * Throws if the text is not a JSON object.
     */
    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    @Test
    fun syncUserSendsIdNameAndCountryFromTheTable() {
        openGame()
        // single() fails unless the start created exactly one user, which for a fresh app is the
        // one that logged in.
        val user = server.users.values.single()
        // first() throws if the server gave the user a country that is missing from
        // CountryResolver's table.
        val entry = CynoTix.CountryResolver.countries.first { it.country == user.country }
        // The test expects the keys p0 and p1 to come from the server user, p4 and p5 from the
        // table row, and p2 to be the fixed text colorppop.
        val u = json(ColorPowerPop.syncUser())
        assertEquals(user.id, u["p0"].asString)
        assertEquals(user.nickname, u["p1"].asString)
        assertEquals(entry.language, u["p4"].asString)
        assertEquals(entry.countryCode, u["p5"].asInt)
        assertEquals("colorppop", u["p2"].asString)
    }

    /** A known user of [country] with distinct balances; the app fetches it with V1/Info. */
    private fun openGameAs(country: String) {
        // With an id already stored, the start fetches this user instead of logging in a new one.
        store.AppStore.putString("colorppop_SP_USER_ID", "42")
        // The balances are all different (1234, 9, 3.5, 7), so each key of syncGameData can match
        // only one field.
        server.users["42"] = User("42", "device", country, "R$", 0.0005, System.currentTimeMillis(), "P42").apply {
            balance = 1234.0; balanceUs = 9.0; withdrawable = 3.5; money = 7.0; level = 5
        }
        openGame()
    }

    @Test
    fun syncGameDataOfBrUserSendsSdegBacAsM1() {
        openGameAs("BR")
        val d = json(ColorPowerPop.syncGameData())
        // For a non-US user the test expects m0 = money 7, m1 = balance 1234 rather than balanceUs
        // 9, m2 = withdrawable 3.5, m3 = level 5 and rate 0.
        assertEquals(7.0, d["m0"].asDouble, 0.0)
        assertEquals(1234.0, d["m1"].asDouble, 0.0) // not US: sdegBac
        assertEquals(3.5, d["m2"].asDouble, 0.0)
        assertEquals(5, d["m3"].asInt)
        assertEquals(0, d["rate"].asInt)
    }

    @Test
    fun syncGameDataOfUsUserSendsSdegBaciAsM1() {
        openGameAs("US")
        // The same user with country US: m1 switches to balanceUs, which is 9.
        assertEquals(9.0, json(ColorPowerPop.syncGameData())["m1"].asDouble, 0.0)
    }

    @Test
    fun uploadReportAnswersOneThenZeroWhenServerRefuses() {
        openGame()
        // The answer comes back asynchronously as NI.func with the callback name and errCode 1;
        // waitFor keeps the main looper turning until that script appears.
        ColorPowerPop.uploadReport("cbOk", "LEVEL_UP", "3", "game")
        assertTrue(StartApp.waitFor(10) { "NI.func('cbOk', '{\"errCode\":1}')" in scripts })
        assertEquals("LEVEL_UP", server.events.last().event)
        // Once refuse is set, every server call fails and the second report is expected to be
        // answered with errCode 0.
        server.refuse = true
        ColorPowerPop.uploadReport("cbNo", "LEVEL_UP", "4", "game")
        assertTrue(StartApp.waitFor(10) { "NI.func('cbNo', '{\"errCode\":0}')" in scripts })
    }

    @Test
    fun uploadReportAfterThreeDaysSendsOnlyOpen() {
        openGame()
        // Moves the stored register time back four days (4 × 24 × 3600 × 1000 = 345,600,000 ms),
        // past the three-day mark.
        MmkvStore.put(System.currentTimeMillis() - 4 * 24 * 3600 * 1000L, "colorppop_SP_USER_REGISTER")
        val before = server.events.size
        ColorPowerPop.uploadReport("cbLate", "LEVEL_UP", "", "game")
        ColorPowerPop.uploadReport("cbOpen", "OPEN", "", "home")
        // Waiting for the later OPEN answer gives the earlier LEVEL_UP call time to act; the test
        // then expects only OPEN to reach the server and no answer for cbLate.
        assertTrue(StartApp.waitFor(10) { "NI.func('cbOpen', '{\"errCode\":1}')" in scripts })
        assertEquals(listOf("OPEN"), server.events.drop(before).map { it.event })
        assertFalse(scripts.any { it.contains("cbLate") })
    }

    @Test
    fun backOnHomeOnlyRecordsTimeAndOnSubGameTellsTheGame() {
        openGame()
        // On page 0, back is expected to send no script and to leave the activity open.
        ColorPowerPop.currentPage(0)
        game.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        StartApp.idle()
        assertTrue(scripts.isEmpty())
        assertFalse(game.get().isFinishing)
        // On page 1, the same key is expected to forward exactly one NI.mobileBack() script and
        // still leave the activity open.
        ColorPowerPop.currentPage(1)
        game.get().onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        StartApp.idle()
        assertEquals(listOf("NI.mobileBack()"), scripts.toList())
        assertFalse(game.get().isFinishing)
    }
}
