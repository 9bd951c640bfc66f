package tasks

import android.content.Intent
import com.talvavan.power.ui.pa.ColorPowerPop
import com.talvavan.power.ui.pa.Splash

/**
 * Posted to the main thread by the Splash flow. Kind 2 (user data saved): opens the game screen
 * ColorPowerPop and closes the Splash.
 */
class SplashRunnable(private val splash: Splash, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                splash.startActivity(Intent(splash, ColorPowerPop::class.java))
                splash.finish()
            }
        }
    }
}
