import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.talvavan.power.R
import com.talvavan.power.ui.pa.ColorPowerPop
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import server.GameServer
import java.time.Duration

/**
 * The start command: `mvn -B -q test -Dtest=StartApp` (add `-Dstart.refuse=true` for a server that
 * refuses every call). Starts the game server stand-in, points the app at it, launches the app's
 * launcher activity as the system would, and prints what the user sees (progress, the next
 * screen, the net-error message) and, through the Cocos bridge stand-in, every script sent to the
 * game. Once the game screen is open it does the game's part at start: it reports the home page
 * and reads the game and user data.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = GameServer().start()
        server.refuse = System.getProperty("start.refuse") == "true"
        System.setProperty("power.server", server.url)
        println("[start] server stand-in at ${server.url}${if (server.refuse) " (refusing)" else ""}")
        val splash = launch()
        // The progress label as the screen shows it after each step of the main looper.
        val progress = mutableListOf<String>()
        val outcome = waitFor(30) {
            val text = splash.get().findViewById<TextView>(R.id.progressText)?.text?.toString() ?: ""
            if (progress.lastOrNull() != text) progress.add(text)
            opened(splash) != null || netError() != null
        }
        println("[screen] Splash progress: ${progress.joinToString(" ")}")
        netError()?.let { println("[screen] dialog: ${shadowOf(it).message} [${it.getButton(AlertDialog.BUTTON_POSITIVE)?.text ?: ""}]") }
        opened(splash)?.let { next ->
            println("[screen] opens ${next.component?.className}")
            val game = Robolectric.buildActivity(ColorPowerPop::class.java, next).setup()
            idle()
            println("[game->app] currentPage(0)"); ColorPowerPop.currentPage(0)
            println("[game->app] syncUser() = ${ColorPowerPop.syncUser()}")
            println("[game->app] syncGameData() = ${ColorPowerPop.syncGameData()}")
            waitFor(2) { false }
            game.pause().stop().destroy()
        }
        if (!outcome) println("[start] nothing opened within 30 s")
        splash.pause().stop().destroy()
        server.stop()
    }

    companion object {
        /** Launches the activity the package manager resolves for the app's launcher intent. */
        @Suppress("UNCHECKED_CAST")
        fun launch(): ActivityController<Activity> {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup()
        }

        /** Starts the app as its user does and opens the game screen that Splash starts: (splash, game). */
        fun openGame(): Pair<ActivityController<Activity>, ActivityController<ColorPowerPop>> {
            val splash = launch()
            assertTrue(waitFor(15) { opened(splash) != null })
            return splash to Robolectric.buildActivity(ColorPowerPop::class.java, opened(splash)).setup()
        }

        /**
         * Runs the main looper one task at a time (advancing its clock when it has nothing due)
         * while the background calls go on, until [done].
         */
        fun waitFor(seconds: Int, done: () -> Boolean): Boolean {
            val looper = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + seconds * 1000L
            while (System.currentTimeMillis() < end) {
                if (looper.isIdle) {
                    looper.idleFor(Duration.ofMillis(16))
                    Thread.sleep(10)
                } else {
                    looper.runOneTask()
                }
                if (done()) return true
            }
            return false
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        /** The screen the Splash started, if any. */
        fun opened(splash: ActivityController<Activity>) = shadowOf(splash.get()).peekNextStartedActivity()

        /** The dialog on screen, if any. */
        fun netError(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
    }
}
