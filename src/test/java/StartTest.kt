/*
 * Checks Splash's start against a local GameServer: a new user logs in, a stored user only fetches
 * its info, and a refusing server ends in the net-error dialog. Each test launches the launcher
 * activity with StartApp.launch and turns the main looper with StartApp.waitFor until Splash
 * starts another screen or shows a dialog. It then compares AppStore, MmkvStore and the server's
 * call log. tearDown only stops the server, so each test destroys its own Splash.
 */
import store.AppStore
import org.robolectric.RuntimeEnvironment
import com.talvavan.power.R
import com.talvavan.power.ui.pa.ColorPowerPop
import com.talvavan.power.ui.pa.Splash
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.GameServer
import server.User

/** The start: Splash logs in against the server stand-in and opens the game screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A new server for each test instance.
     */
    private val server = GameServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("power.server", server.url)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun newUserLogsInStoresUserAndOpensGame() {
        val splash = StartApp.launch()
        // Logging in and fetching info take many looper turns, with network calls in between; 30 s
        // is the upper bound.
        assertTrue(StartApp.waitFor(30) { StartApp.opened(splash) != null })

        // single() also checks that the login created exactly one user.
        val user = server.users.values.single()
        assertEquals(user.id, AppStore.getString("colorppop_SP_USER_ID"))
        assertEquals(user.country, AppStore.userData()?.sdegCty)
        assertTrue(AppStore.getString("colorppop_SP_UUID").isNotBlank())
        // The register time is kept in MmkvStore as a Long, separately from AppStore.
        assertEquals(user.registerTime, CynoTix.MmkvStore.get(Long::class.java, "colorppop_SP_USER_REGISTER"))
        // Filtering drops the other calls; Login must come once, before Info.
        assertEquals(listOf("V1/Login", "V1/Info"), server.calls.filter { it == "V1/Login" || it == "V1/Info" })
        assertEquals(ColorPowerPop::class.java.name, StartApp.opened(splash)!!.component!!.className)
        // Splash is expected to finish itself after it opens the game screen.
        assertTrue(splash.get().isFinishing)
        splash.pause().stop().destroy()
    }

    @Test
    fun knownUserOnlyFetchesInfo() {
        // Because an id is stored and the server knows that user, no V1/Login is expected.
        AppStore.putString("colorppop_SP_USER_ID", "42")
        server.users["42"] = User("42", "device", "BR", "R$", 0.0005, 0L, "P42")
        val splash = StartApp.launch()
        assertTrue(StartApp.waitFor(30) { StartApp.opened(splash) != null })
        assertFalse("V1/Login" in server.calls)
        assertEquals("42", AppStore.getString("colorppop_SP_USER_ID"))
        assertEquals("BR", AppStore.userData()?.sdegCty)
        splash.pause().stop().destroy()
    }

    @Test
    fun refusingServerShowsNetErrorAfterRetries() {
        server.refuse = true
        val splash = StartApp.launch()
        // The wait is long enough for the retries, which are spaced three seconds apart.
        assertTrue(StartApp.waitFor(40) { StartApp.netError() != null })
        val message = RuntimeEnvironment.getApplication().getString(R.string.netError)
        assertEquals(message, shadowOf(StartApp.netError()).message)
        // No user id is stored when every login attempt fails.
        assertTrue(AppStore.getString("colorppop_SP_USER_ID").isEmpty())
        // The first attempt and two retries (retryLimit 3), 3 s apart.
        assertEquals((splash.get() as Splash).retryLimit, server.calls.count { it == "V1/Login" })
        splash.pause().stop().destroy()
    }
}
