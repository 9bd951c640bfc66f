/*
 * Drives the Feedback activity under Robolectric against a local GameServer. setUp starts the
 * server, points the power.server property at it, registers one user, stores that user's id and
 * seeds two messages, only one of them for this user. Each test opens the screen, waits for the
 * list, works the quick-reply dialog and send button, then checks the list, adapter inserts,
 * server calls and what a reopened screen loads. tearDown stops the server.
 */
import android.os.Looper
import store.AppStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import com.talvavan.power.ui.pa.Feedback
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
import server.GameServer
import server.Msg
import server.User
import java.time.Duration

/** Feedback: the user's messages from V1/MsgList, quick replies answered locally, typed messages sent to V1/Msg. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    private val server = GameServer()
    private val user = User("99", "device", "BR", "R$", 0.0005, 0L, "P99")

    @Before
    fun setUp() {
        server.start()
        System.setProperty("power.server", server.url)
        server.users[user.id] = user
        AppStore.putString("colorppop_SP_USER_ID", user.id)
        // Only the first message carries this user's id, so open(1) passing shows that the screen
        // lists this user's messages alone.
        server.messages.add(Msg(user.id, "Hi there", 1000L, "1970-01-01 00:00:01"))
        server.messages.add(Msg("other", "Not mine", 2000L, "1970-01-01 00:00:02"))
    }

    @After
    fun tearDown() = server.stop()

    private fun open(count: Int): Feedback {
        val screen = Robolectric.buildActivity(Feedback::class.java).setup().get()
        // The wait ends when the list reaches count items, and assertTrue turns a false result
        // from waitFor into a test failure.
        assertTrue(StartApp.waitFor(15) { screen.feedbackItems.size == count })
        return screen
    }

    private fun texts(screen: Feedback) = screen.feedbackItems.map { it.sdegDes }

    /**
     * A RecyclerView binds no rows until it is measured and laid out, so without this
     * findViewHolderForAdapterPosition returns null; 1080 by 3000 gives room for every row these
     * tests use.
     */
    private fun View.laidOut(): RecyclerView = (this as RecyclerView).apply { measure(0, 0); layout(0, 0, 1080, 3000) }

    /** Opens the quick-reply dialog and taps its row [index] (-1: the last one, customer service). */
    private fun pick(screen: Feedback, index: Int) {
        screen.findViewById<View>(R.id.pickQuickReply)!!.performClick()
        StartApp.idle()
        val list = screen.loadingDialog!!.requireView().findViewById<View>(R.id.quickReplyRv)!!.laidOut()
        // An index of -1 maps to the last position, e.g. with 5 rows it taps position 4.
        list.findViewHolderForAdapterPosition(if (index < 0) list.adapter!!.itemCount - 1 else index)!!.itemView.performClick()
        StartApp.idle()
    }

    @Test
    fun quickReplyIsAnsweredLocallyAfter888msAndKeptAcrossReopen() {
        val screen = open(1)
        assertEquals(listOf("Hi there"), texts(screen))
        val question = screen.resources.getStringArray(R.array.feedback_quick_questions)[0]
        val answer = screen.resources.getStringArray(R.array.feedback_quick_answers)[0]
        pick(screen, 0)
        assertEquals(question, screen.findViewById<TextView>(R.id.pickQuickReply)!!.text.toString())
        assertTrue(screen.sendButton!!.isEnabled)
        val inserted = ArrayList<Int>()
        // Records where each insert starts, so the test can check that rows are appended one at a
        // time rather than the list being reloaded.
        screen.quickReplyAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })

        screen.sendButton!!.performClick()
        assertEquals(listOf("Hi there", question), texts(screen))
        val rows = screen.feedbackList!!.laidOut()
        assertEquals(question, rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.content)!!.text.toString())
        // After 800 ms the answer is not yet in, and 100 ms more brings it, so it arrives between
        // 800 and 900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        assertEquals(2, screen.feedbackItems.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf("Hi there", question, answer), texts(screen))
        assertEquals(2, screen.feedbackItems[2].sdegTpe)
        // The question goes in at position 1 and the answer at position 2, both after "Hi there".
        assertEquals(listOf(1, 2), inserted)
        assertFalse(screen.sendButton!!.isEnabled)
        // The quick reply is answered on the device, and the server never receives a V1/Msg call.
        assertFalse("V1/Msg" in server.calls)

        // The reopened screen still shows all three messages even though V1/Msg was never called.
        assertEquals(listOf("Hi there", question, answer), texts(open(3)))
    }

    @Test
    fun typedMessageReachesServerAndBlankSendsNothing() {
        val screen = open(1)
        // No quick reply has been picked and nothing has been typed yet, so this click must leave
        // the list at one item.
        screen.sendButton!!.performClick()
        StartApp.idle()
        assertEquals(1, screen.feedbackItems.size)

        // The last row, customer service, brings up the text input that the next lines fill in.
        pick(screen, -1)
        val input = screen.findViewById<TextView>(R.id.enterFeedback)!!
        assertEquals(View.VISIBLE, input.visibility)
        input.text = "My account is wrong"
        screen.sendButton!!.performClick()
        assertEquals(listOf("Hi there", "My account is wrong"), texts(screen))
        // Passes only once the server holds a message with this user's id and the typed text.
        assertTrue(StartApp.waitFor(15) { server.messages.any { it.userId == user.id && it.text == "My account is wrong" } })

        val again = open(2)
        assertEquals(listOf("Hi there", "My account is wrong"), texts(again))
        // A typed message loaded back from the server is not marked as a quick reply.
        assertFalse(again.feedbackItems[1].isQuickReply)
        again.findViewById<View>(R.id.transactionsEntrance)!!.performClick()
        StartApp.idle()
        // The transactions entrance has to start the Transactions activity.
        assertEquals(com.talvavan.power.ui.pa.Transactions::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
