/*
 * Exercises WithdrawDialogFragment, opened either from WithdrawalHome's withdraw button or by
 * ColorPowerPop.playWithdrawInfoTask, against a local GameServer. Each test adds a user whose
 * currency and rate come from GameServer.CURRENCIES and waits for the screen to load that user's
 * data. It then fills the account, name and CPF inputs and submits with the button or the
 * keyboard's Done. Results are read from the tip texts and focus, the latest toast, the form's
 * view type (ContainerLayout after a success, RequestProvider for a channel form), and the
 * server's orders and call log. selectedChannel and balanceAmount are read from the fragment's
 * companion, so they hold the most recently set value.
 */
import PrineVik.WithdrawDialogFragment
import store.AppStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.talvavan.power.R
import com.talvavan.power.ui.pa.ColorPowerPop
import com.talvavan.power.ui.pa.WithdrawalHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.GameServer
import server.User
import torsaRex.ContainerLayout
import torsaRex.RequestProvider

/** playWithdrawInfo / the home's withdraw button: the withdraw dialog against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class WithdrawDialogTest {
    /**
     * A new server for each test instance.
     */
    private val server = GameServer()
    /**
     * Set by openHomeDialog; the success test reads it after the dialog closes.
     */
    private lateinit var home: WithdrawalHome

    @Before
    fun setUp() {
        server.start()
        System.setProperty("power.server", server.url)
    }

    @After
    fun tearDown() = server.stop()

    /** The logged-in user: of [country], with [money] to withdraw. */
    private fun addUser(country: String, money: Double) {
        // getValue throws for a country that CURRENCIES does not list.
        val (currency, rate) = GameServer.CURRENCIES.getValue(country)
        // The id is 7 followed by the country code, for example 7BR; level 2 and the given
        // withdrawable amount are set on the server user.
        server.users["7$country"] = User("7$country", "d$country", country, currency, rate * GameServer.TIERS[0].third, 0L, "P").apply { withdrawable = money; level = 2 }
        AppStore.putString("colorppop_SP_USER_ID", "7$country")
    }

    /** The user on WithdrawalHome, whose withdraw button opens the dialog. */
    private fun openDialog(country: String, money: Double): WithdrawDialogFragment {
        val dialog = openHomeDialog(country, money)
        // The dialog builds its form asynchronously; a child in dialogFrame means the form is
        // there.
        assertTrue(StartApp.waitFor(5) { (dialog.dialogFrame?.childCount ?: 0) > 0 })
        return dialog
    }

    /** As openDialog, with the home's selection replaced by [channel] when given. */
    private fun openHomeDialog(country: String, money: Double, channel: String? = null): WithdrawDialogFragment {
        addUser(country, money)
        // The screen first shows the Select answer cached by an earlier screen: wait for this user's.
        CynoTix.WithdrawHomeCache.withdrawHomeResponse = null
        val game = Robolectric.buildActivity(ColorPowerPop::class.java).setup()
        // Starts WithdrawalHome from the game screen; idle lets the start be recorded for
        // nextStartedActivity.
        ColorPowerPop.playWithdraw("withdrawBack")
        StartApp.idle()
        home = Robolectric.buildActivity(WithdrawalHome::class.java, shadowOf(game.get()).nextStartedActivity).setup().get()
        // Waits for the channel row, a selected channel and this user's withdrawable amount in
        // AppStore, so the dialog opens on current data rather than on a previous test's data.
        assertTrue(StartApp.waitFor(15) { home.channelLayout1?.visibility == View.VISIBLE && home.selectedChannel != null && AppStore.userData()?.sdegEwl == money })
        // Changing the selection after loading but before the click makes the dialog open for that
        // channel.
        channel?.let { home.selectedChannel = it }
        home.withdrawButton!!.performClick()
        // !! fails if the click did not create a dialog.
        return home.withdrawDialog!!
    }

    /**
     * The current form is always the frame's first child.
     */
    private fun form(dialog: WithdrawDialogFragment): View = dialog.dialogFrame!!.getChildAt(0)

    /** Types [texts] into the form's inputs, in layout order, and presses withdraw (or the keyboard's Done in the last input). */
    private fun fill(dialog: WithdrawDialogFragment, vararg texts: String, done: Boolean = false) {
        // The inputs in layout order are account, name and CPF, so fill accepts at most three
        // texts.
        val ids = listOf(R.id.accountNumberEnterET, R.id.nameEnterET, R.id.cpfEnterET)
        texts.forEachIndexed { i, t -> form(dialog).findViewById<TextView>(ids[i])!!.text = t }
        // Done goes to the last input that was given a text, so fill(dialog, "a", done = true)
        // acts on the account input.
        if (done) form(dialog).findViewById<TextView>(ids[texts.size - 1])!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        else dialog.withdrawButton!!.performClick()
        StartApp.idle()
    }

    private fun focused(dialog: WithdrawDialogFragment, id: Int) = form(dialog).findViewById<View>(id)!!.hasFocus()

    /**
     * Returns null while the tip is hidden.
     */
    private fun tip(dialog: WithdrawDialogFragment, id: Int) =
        form(dialog).findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun pixWithdrawSucceedsAndHomeShowsNewBalance() {
        val dialog = openDialog("BR", 30.0)
        assertEquals("pix", WithdrawDialogFragment.selectedChannel)
        // Submits with Done in the CPF input instead of the button.
        fill(dialog, "ana@example.com", "Ana Souza", "529.982.247-25", done = true)
        assertTrue(StartApp.waitFor(10) { form(dialog) is ContainerLayout })
        assertTrue(dialog.withdrawSucceeded)
        // The whole 30.0 is withdrawn, leaving 0 on the server.
        assertEquals(0.0, server.users.getValue("7BR").withdrawable, 0.0)
        val order = server.orders.single()
        assertEquals(listOf("pix", "ana@example.com", "Ana Souza", "529.982.247-25", "1"),
            listOf(order.method, order.email, order.name, order.cpf, order.status.toString()))
        // From the home, the test expects the V1/PayCheque call and not V2.
        assertEquals(listOf("V1/PayCheque"), server.calls.filter { it.startsWith("V1/PayCheque") })
        // Pressing the button on the success view returns to the home, which is then expected to
        // show the new balance R$0.
        dialog.withdrawButton!!.performClick()
        assertTrue(StartApp.waitFor(10) { home.myNumText?.text?.toString() == "R$0" })

        // Next open: the Pix form is filled from the stored cache.
        AppStore.lastPixRequest = null
        // A new dialog for the same user is expected to fill the account and the CPF from the
        // stored cache.
        val again = openDialog("BR", 30.0)
        assertEquals("ana@example.com", form(again).findViewById<TextView>(R.id.accountNumberEnterET)!!.text.toString())
        assertEquals("529.982.247-25", form(again).findViewById<TextView>(R.id.cpfEnterET)!!.text.toString())
    }

    @Test
    fun invalidFieldsShowTheirMessageAndSendNothing() {
        val br = openDialog("BR", 30.0)
        val correct = br.getString(R.string.please_enter_correct)
        // This CPF differs from the one accepted elsewhere only in its last digit and is expected
        // to be rejected.
        fill(br, "ana@example.com", "Ana", "529.982.247-26")
        assertTrue(tip(br, R.id.cpfPointTV)!!.startsWith("$correct CPF"))
        // Switching tiles gives a fresh form for the next case.
        br.withdraw2Frame!!.performClick(); StartApp.idle()
        fill(br, "not-an-email", "Ana", "529.982.247-25")
        assertTrue(tip(br, R.id.accountNumberPointTV)!!.startsWith(correct))
        br.withdraw3Frame!!.performClick(); StartApp.idle()
        // An empty account gives the please-enter message followed by the email label.
        fill(br, "")
        assertEquals("${br.getString(R.string.please_enter)} ${br.getString(R.string.email_address)}", tip(br, R.id.accountNumberPointTV))

        val id = openDialog("ID", 40000.0)
        val start08 = id.getString(R.string.ovo_account_number_start_08)
        // All four tiles for this country are expected to apply the same rules.
        for (tile in listOf(id.withdraw1Frame, id.withdraw2Frame, id.withdraw3Frame, id.withdraw4Frame)) {
            tile!!.performClick(); StartApp.idle()
            // An account starting 628 gets the must-start-with-08 tip, and focus goes back to the
            // account input.
            fill(id, "62812345678", "Budi")
            assertTrue(tip(id, R.id.accountNumberPointTV)!!.startsWith(start08))
            assertTrue(focused(id, R.id.accountNumberEnterET))
            // A valid 08 account with an empty name moves the tip and the focus to the name input.
            fill(id, "081234567", "")
            assertEquals("${id.getString(R.string.please_enter)} ${id.getString(R.string.title_name)}", tip(id, R.id.namePointTV))
            assertTrue(focused(id, R.id.nameEnterET))
        }
        // None of the invalid forms reached the server.
        assertFalse(server.calls.any { it.startsWith("V1/PayCheque") })
    }

    @Test
    fun gameTaskWithdrawUsesV2AndShowsARefusal() {
        addUser("ID", 20000.0)
        val game = Robolectric.buildActivity(ColorPowerPop::class.java).setup().get()
        // The task call opens the dialog directly, under the tag WithdrawalDialog, with balance
        // 20000 and task 12; no home screen is involved.
        ColorPowerPop.playWithdrawInfoTask("cb", 20000f, 12)
        StartApp.idle()
        val d = game.fragmentManager.findFragmentByTag("WithdrawalDialog") as WithdrawDialogFragment
        assertEquals(20000.0, WithdrawDialogFragment.balanceAmount, 0.0)
        assertTrue(StartApp.waitFor(10) { (d.dialogFrame?.childCount ?: 0) > 0 })
        // From the game, ID tiles skip the minimum check: the server refuses gopay (32000).
        d.withdraw3Frame!!.performClick(); StartApp.idle()
        fill(d, "081234567890", "Budi")
        // The server's refusal is expected as a toast that names the channel, and the button is
        // enabled again so the user can retry.
        assertTrue(StartApp.waitFor(10) { ShadowToast.getTextOfLatestToast()?.contains("gopay") == true })
        assertTrue(d.withdrawButton!!.isEnabled)
        d.withdraw1Frame!!.performClick(); StartApp.idle()
        fill(d, "081234567890", "Budi")
        // Tile 1 then succeeds: both tries used V1/PayChequeV2, and the single order records tile
        // 1's method and task_12.
        assertTrue(StartApp.waitFor(10) { form(d) is ContainerLayout })
        assertEquals(listOf("V1/PayChequeV2", "V1/PayChequeV2"), server.calls.filter { it.startsWith("V1/PayCheque") })
        assertEquals("dana task_12", server.orders.single().let { "${it.method} ${it.task}" })
    }

    @Test
    fun channelWithoutARecordLeavesTheFormEmptyUntilATileIsChosen() {
        // Forcing a channel this ID user has no record of leaves the form empty until a tile is
        // chosen.
        val dialog = openHomeDialog("ID", 40000.0, "pagbank")
        assertTrue(StartApp.waitFor(5) { dialog.withdraw1Frame?.visibility == View.VISIBLE })
        StartApp.idle()
        assertEquals(0, dialog.dialogFrame!!.childCount)
        // Choosing tile 1 selects its channel and builds a RequestProvider form.
        dialog.withdraw1Frame!!.performClick(); StartApp.idle()
        assertEquals("dana", WithdrawDialogFragment.selectedChannel)
        assertTrue(form(dialog) is RequestProvider)
    }

    @Test
    fun balanceUnderMinimumBlocksTheTile() {
        // ID minimums: dana and ovo 16000, gopay and Shopeepay 32000.
        val dialog = openDialog("ID", 20000.0)
        val before = form(dialog)
        // 20000 is below tile 3's minimum, so the test expects a toast naming the channel and the
        // very same form instance.
        dialog.withdraw3Frame!!.performClick(); StartApp.idle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("GOPAY"))
        assertTrue(form(dialog) === before)
        // Tile 2's minimum is met, so its channel is selected and a new form replaces the old one.
        dialog.withdraw2Frame!!.performClick(); StartApp.idle()
        assertEquals("ovo", WithdrawDialogFragment.selectedChannel)
        assertTrue(form(dialog) is RequestProvider && form(dialog) !== before)
    }
}
