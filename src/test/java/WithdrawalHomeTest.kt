/*
 * Robolectric tests that open WithdrawalHome from the game screen and check it against a local
 * GameServer. Before each test, setUp starts the server, passes its URL through a system property,
 * registers one user (balance 12000, withdrawable 3.5, level 2) and stores that user's id in
 * AppStore. openHome calls playWithdraw, takes the intent it starts and builds WithdrawalHome from
 * that intent. It then waits until the server data has filled the screen. The tests check the
 * shown values, a tier tap, the entrance buttons, the rating and FAQ dialogs, and the script sent
 * back to the game on leaving.
 */
import store.AppStore
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.cocos.lib.CocosJavascriptJavaBridge
import com.talvavan.power.R
import com.talvavan.power.ui.pa.ColorPowerPop
import com.talvavan.power.ui.pa.Feedback
import com.talvavan.power.ui.pa.Transactions
import com.talvavan.power.ui.pa.WithdrawalHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.GameServer
import server.User
import util.ViewHelper

/** playWithdraw: the game screen opens WithdrawalHome, filled from V1/Select of the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalHomeTest {
    private val server = GameServer()
    /**
     * The server map holds this same object, so a test can change a field before openHome, as
     * balanceAtTheMinimumShowsItIsReached does.
     */
    private val user = User("77", "device", "BR", "R$", 0.0005, 0L, "P77").apply {
        balance = 12000.0; withdrawable = 3.5; level = 2
    }

    @Before
    fun setUp() {
        server.start()
        // This is set before any activity is built, so the URL is in place when the screens load.
        System.setProperty("power.server", server.url)
        server.users[user.id] = user
        AppStore.putString("colorppop_SP_USER_ID", user.id)
    }

    @After
    fun tearDown() = server.stop()

    private fun openHome(): ActivityController<WithdrawalHome> {
        val game = Robolectric.buildActivity(ColorPowerPop::class.java).setup()
        ColorPowerPop.playWithdraw("withdrawBack")
        // Idling runs the work posted by playWithdraw, so the started intent exists before it is
        // read.
        StartApp.idle()
        val intent = shadowOf(game.get()).nextStartedActivity
        assertEquals(WithdrawalHome::class.java.name, intent.component!!.className)
        val home = Robolectric.buildActivity(WithdrawalHome::class.java, intent).setup()
        // waitFor returns false on timeout, so the assertion fails unless both the four tiers and
        // the limit line have arrived.
        assertTrue(StartApp.waitFor(15) { home.get().exchangeAdapter?.itemCount == 4 && home.get().minLimitView?.visibility == View.VISIBLE })
        return home
    }

    @Test
    fun showsServerDataAndTierTapUpdatesProgress() {
        val home = openHome().get()
        // A balance of 12000.0 is shown without decimals, and withdrawable 3.5 is shown with the
        // R$ prefix.
        assertEquals("12000", home.coinNumText!!.text.toString())
        assertEquals("R$3.5", home.myNumText!!.text.toString())
        assertEquals("${home.getString(R.string.pass_level)}:1", home.currentTimeText!!.text.toString())
        assertEquals(0, home.exchangeAdapter!!.selectedPosition)
        // BR: three channels, the first selected, its minimum R$5 shown.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE),
            listOf(home.channelLayout1, home.channelLayout2, home.channelLayout3, home.channelLayout4).map { it!!.visibility })
        assertEquals(View.VISIBLE, home.channelCheck1!!.visibility)
        assertEquals("pix", home.selectedChannel)
        // The template's placeholders get the channel name, its minimum and the shortfall, 5 − 3.5
        // = 1.5.
        val limit = home.getString(R.string.withdraw_min_limit2).replace("ZZZ", "PIX").replace("QQQ", "R$5").replace("BBB", "R$1.5")
        assertEquals(limit, home.minLimitView!!.text.toString())

        // Tier 2 starts at level 4: progress 1 of 3.
        val recycler = home.exchangeRecycler!!
        // A RecyclerView has no view holders until it is measured and laid out; without this step,
        // findViewHolderForAdapterPosition would give null.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1000)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("1/3", home.progressNumText!!.text.toString())
        // The hint counts what is left of the three: 3 − 1 = 2.
        assertTrue(home.resultTitleText!!.text.toString().contains("Only 2 more"))
        assertEquals(1, home.exchangeAdapter!!.selectedPosition)
    }

    @Test
    fun buttonsOpenFaqTransactionsFeedbackAndLimitMessage() {
        val home = openHome().get()
        home.findViewById<View>(R.id.faqEntrance)!!.performClick()
        StartApp.idle()
        // The FAQ is a dialog fragment, and its dialog only shows after the main looper has idled.
        assertTrue(home.dialog!!.dialog!!.isShowing)

        home.findViewById<View>(R.id.transactionsEntrance)!!.performClick()
        StartApp.idle()
        // nextStartedActivity removes the intent it returns, so Transactions is read here and the
        // next call sees only Feedback.
        assertEquals(Transactions::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.feedback)!!.performClick()
        StartApp.idle()
        assertEquals(Feedback::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        // 3.5 is under pix's minimum 5: the limit message, no dialog.
        home.withdrawButton!!.performClick()
        // Unlike the on-screen line, the toast puts "5.0" for the minimum and formats the
        // shortfall 1.5 through ViewHelper.
        val message = home.getString(R.string.withdraw_min_limit2).replace("ZZZ", "PIX").replace("QQQ", "5.0")
            .replace("BBB", ViewHelper.formatAmount(1.5))
        assertEquals(message, ShadowToast.getTextOfLatestToast())
        // A failed minimum check creates no withdraw dialog.
        assertEquals(null, home.withdrawDialog)
    }

    @Test
    fun balanceAtTheMinimumShowsItIsReached() {
        // Withdrawable 5.0 equals the pix minimum of 5, so the reached message withdraw_min_limit1
        // replaces the shortfall text.
        user.withdrawable = 5.0
        val home = openHome().get()
        assertEquals(home.getString(R.string.withdraw_min_limit1), home.minLimitView!!.text.toString())
    }

    @Test
    fun ratingPromptShowsStarsOnceFlagged() {
        val home = openHome().get()
        home.showRatingPrompt()
        StartApp.idle()
        val stars = home.supportFragmentManager.findFragmentByTag("StarDialog") as PrineVik.RatingDialog
        // Showing the prompt also sets the evaluate flag in AppStore.
        assertTrue(stars.dialog!!.isShowing && AppStore.getBoolean("colorppop_SP_APP_EVALUATE"))
        // A touch in the second fifth of the row fills two stars.
        val row = stars.dialog!!.findViewById<LinearLayout>(R.id.starRow)!!
        // Laid out 500 px wide, the row gives each of its five stars 100 px, so x = 150 falls in
        // the second star.
        row.layout(0, 0, 500, 40)
        row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150f, 10f, 0))
        val (on, off) = R.mipmap.ic_star_on to R.mipmap.ic_star_off
        assertEquals(listOf(on, on, off, off, off),
            (0 until 5).map { shadowOf((row.getChildAt(it) as ImageView).drawable).createdFromResId })
        stars.dialog!!.findViewById<View>(R.id.starSubmit)!!.performClick()
        StartApp.idle()
        // Submitting dismisses the dialog, and the fragment is gone after idling.
        assertEquals(null, home.supportFragmentManager.findFragmentByTag("StarDialog"))
    }

    @Test
    fun playWithdrawFaqShowsTheFaqOverTheGame() {
        val game = Robolectric.buildActivity(ColorPowerPop::class.java).setup()
        ColorPowerPop.playWithdrawFAQ()
        StartApp.idle()
        // The FAQ goes through the platform android.app fragment manager, not
        // supportFragmentManager.
        val faq = game.get().fragmentManager.findFragmentByTag("FaqDialog") as android.app.DialogFragment
        assertTrue(faq.dialog!!.isShowing)
        faq.dialog!!.findViewById<View>(R.id.faqOk)!!.performClick()
        StartApp.idle()
        assertEquals(null, game.get().fragmentManager.findFragmentByTag("FaqDialog"))
    }

    @Test
    fun leavingAnswersTheGame() {
        val controller = openHome()
        // Clearing after openHome keeps only the scripts sent on leaving, and single fails on zero
        // matches or on more than one.
        CocosJavascriptJavaBridge.SCRIPTS.clear()
        controller.pause().stop().destroy()
        StartApp.idle()
        val script = CocosJavascriptJavaBridge.SCRIPTS.single { it.startsWith("NI.func('withdrawBack'") }
        // The user's balance and withdrawable come back as doubles, 12000.0 and 3.5, with
        // isWithdraw 0 because no withdrawal was made.
        assertEquals("NI.func('withdrawBack', '{\"isWithdraw\":0,\"bal\":12000.0,\"bal1\":3.5}')", script)
    }
}
