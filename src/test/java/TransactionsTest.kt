/*
 * Checks the withdraw record screen. playWithdrawRecord on the game screen starts Transactions,
 * which is expected to fetch the user's orders from the GameServer and show one row per order with
 * its status, account label, reason and amount. setUp stores user 88's id and gives the server
 * four orders, one of which belongs to another user and must not appear. The test also checks that
 * a failed order clears the cached withdraw form of its own channel only, and that the FAQ
 * entrance and the finish button work.
 */
import store.AppStore
import android.widget.TextView
import com.talvavan.power.R
import com.talvavan.power.data.ddr.WithdrawRequest
import com.talvavan.power.ui.pa.ColorPowerPop
import com.talvavan.power.ui.pa.Transactions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.GameServer
import server.Order
import server.User

/** playWithdrawRecord: Transactions lists the user's orders from V1/Order of the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TransactionsTest {
    private val server = GameServer()
    /**
     * The id 88 links this user to the orders made with order("88", …).
     */
    private val user = User("88", "device", "BR", "R$", 0.0005, 0L, "P88")

    /**
     * The second field and the account are built from [method]: "pix" gives 9pix and acc-pix.
     * Status and reason are set after construction.
     */
    private fun order(user: String, method: String, keyType: String, status: Int, reason: String = "") =
        Order(user, "9$method", 1, method, 5.0, "R$", "acc-$method", "a@b.c", "Ana", "12345678900", keyType, "", "", "2026-12-16 10:00")
            .apply { this.status = status; this.reason = reason }

    @Before
    fun setUp() {
        server.start()
        System.setProperty("power.server", server.url)
        server.users[user.id] = user
        AppStore.putString("colorppop_SP_USER_ID", user.id)
        // Statuses 1, 3 and 4 are expected to show as in review, successful and failed; the order
        // of user "other" must not be listed.
        server.orders.addAll(listOf(order("88", "pix", "e", 1), order("88", "paypal", "", 3),
            order("88", "pagbank", "", 4, "Wrong account"), order("other", "pix", "c", 3)))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsOrdersWithLabelsAndStatusesAndClearsFailedChannelCache() {
        // Two channels' caches are filled first, so the test can tell that only one of them is
        // cleared.
        AppStore.lastPagBankRequest = WithdrawRequest()
        AppStore.putString("colorppop_SP_WITHDRAW_CACHE_PAG_BANK", "{\"SdegRe\":\"a@b.c\"}")
        AppStore.lastPixRequest = WithdrawRequest()
        val game = Robolectric.buildActivity(ColorPowerPop::class.java).setup()
        // idle lets the activity start be recorded, so nextStartedActivity returns it.
        ColorPowerPop.playWithdrawRecord()
        StartApp.idle()
        val intent = shadowOf(game.get()).nextStartedActivity
        assertEquals(Transactions::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(Transactions::class.java, intent).setup().get()
        // Three rows, because the other user's order is filtered out.
        assertTrue(StartApp.waitFor(15) { screen.transactionAdapter!!.itemCount == 3 })

        val recycler = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.transactionRv)!!
        // Measuring and laying out at 1080×3000 makes the RecyclerView bind all three rows;
        // without a layout, findViewHolderForAdapterPosition returns null.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 3000)
        fun row(i: Int, id: Int) = recycler.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id)!!.text.toString()
        val s = { id: Int -> screen.getString(id) }
        assertEquals(listOf(s(R.string.transactions_in_review), s(R.string.transactions_successful), s(R.string.transactions_failed)),
            (0..2).map { row(it, R.id.statusTV) })
        // The label depends on method and key type: row 0 (key type e) shows the email field under
        // the Pix email title, row 1 shows the account field under the email label, and row 2
        // shows the email field under the account-or-email label.
        assertEquals("${s(R.string.pix_type_email_title)}: a@b.c", row(0, R.id.accountNumberTV))
        assertEquals("${s(R.string.email_address)}: acc-paypal", row(1, R.id.accountNumberTV))
        assertEquals("${s(R.string.account_number_email)}: a@b.c", row(2, R.id.accountNumberTV))
        // Only the failed row shows its reason text.
        assertEquals("Wrong account", row(2, R.id.allStatusTV))
        // The amount 5.0 is expected as the currency followed by the whole number, R$5.
        assertEquals("R$5", row(0, R.id.numTV))
        // Only the failed PagBank order clears its channel's cached form.
        assertNull(AppStore.lastPagBankRequest)
        // Besides the in-memory request, the stored cache string for that channel is emptied.
        assertEquals("", AppStore.getString("colorppop_SP_WITHDRAW_CACHE_PAG_BANK"))
        assertTrue(AppStore.lastPixRequest != null)

        screen.findViewById<android.view.View>(R.id.faqEntrance)!!.performClick()
        StartApp.idle()
        // The FAQ entrance is expected to add the loading dialog fragment.
        assertTrue(screen.loadingDialog!!.isAdded)
        screen.findViewById<android.view.View>(R.id.finish)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
