/*
 * Runs the feedback chat screen: a RecyclerView shows feedbackItems through an adapter that holds
 * the same list, and below it sit a quick-reply picker, a text field, a clear button and a send
 * button. Taps and text changes go to numbered FeedbackClickListener and InputTextWatcher objects
 * that call back into this activity. onCreate also sends a signed message-list request, and its
 * callback runs off the main thread. Work that touches views is therefore posted to the main
 * handler, as refreshList does. The keyboard is hidden on key presses and on pause, and open
 * dialogs are dismissed on destroy.
 */
package com.talvavan.power.ui.pa

import DrataLix.FeedbackAdapter
import android.os.Bundle
import store.AppStore
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvavan.power.R
import com.talvavan.power.data.ddr.UserDataRequest
import com.talvavan.power.data.drd.FeedbackListResponse1
import com.talvavan.power.ui.pv.TouchDownImageView
import com.google.gson.Gson
import CynoTix.MainHandlerHolder
import dialog.FaqDialog as NoticeDialog
import dialogs.QuickReplyDialog as PanelDialog
import PrineVik.QuickReplyEntity
import velroren.ApiClient as ApiRequests
import handlers.MultiCallback
import zalviNex.FeedbackClickListener
import zalviNex.FeedbackListType
import zalviNex.InputTextWatcher as FeedbackTextWatcher
import uiactions.FeedbackRunnable as FeedbackUiTask
import util.ViewHelper

class Feedback : AppCompatActivity() {

    @JvmField var feedbackList: RecyclerView? = null
    /**
     * The adapter is built on this same list and the field is val, so updates must change its
     * contents in place and then notify the adapter on the main thread; replacing the list
     * elsewhere would leave the adapter showing stale data.
     */
    @JvmField val feedbackItems = ArrayList<FeedbackListResponse1>()
    @JvmField var quickReplyAdapter: FeedbackAdapter? = null

    @JvmField var pickQuickReplyView: AppCompatTextView? = null
    @JvmField var sendButton: TouchDownImageView? = null
    @JvmField var feedbackInput: AppCompatEditText? = null
    @JvmField var clearButton: TouchDownImageView? = null

    @JvmField var loadingDialog: PanelDialog? = null

    /**
     * Starts with two blank strings and a false flag; showCustomInput replaces it with an entity
     * whose flag is true.
     */
    @JvmField var quickReply = QuickReplyEntity("", "", false)
    @JvmField var quickReplyDialog: NoticeDialog? = null

    @JvmField var pending: Boolean = false

    /**
     * True after the customer-service entry was picked: the message is typed in the input field
     * and goes to V1/Msg; a picked quick reply is answered locally.
     */
    @JvmField var isCustomInput: Boolean = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // Status bar with black text/icons
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        // Apply insets to root to avoid overlap with status/navigation bars
        val rootLayout = findViewById<View>(R.id.rootLayout)
        // Pads the root by the system bar heights so content sits between the status and
        // navigation bars. Returning the insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = bars.top, bottom = bars.bottom)
            insets
        }

        feedbackList = findViewById(R.id.feedbackRv)
        pickQuickReplyView = findViewById(R.id.pickQuickReply)
        feedbackInput = findViewById(R.id.enterFeedback)
        sendButton = findViewById(R.id.sendFeedback)
        clearButton = findViewById(R.id.clearEnter)
        val rootView: ConstraintLayout? = findViewById(R.id.rootView)

        // Each listener carries a number that picks its action; this one handles taps on the root
        // layout.
        rootView?.setOnClickListener(FeedbackClickListener(this, 3))

        feedbackList?.layoutManager = LinearLayoutManager(this)
        // The adapter gets feedbackItems itself, so any later change to that list shows here once
        // the adapter is notified.
        quickReplyAdapter = FeedbackAdapter(feedbackItems)
        feedbackList?.adapter = quickReplyAdapter

        findViewById<TouchDownImageView>(R.id.finish)?.setOnClickListener(FeedbackClickListener(this, 4))
        findViewById<TouchDownImageView>(R.id.faqEntrance)?.setOnClickListener(FeedbackClickListener(this, 5))
        findViewById<TouchDownImageView>(R.id.transactionsEntrance)?.setOnClickListener(FeedbackClickListener(this, 6))

        pickQuickReplyView?.setOnClickListener(FeedbackClickListener(this, 0))

        feedbackInput?.addTextChangedListener(FeedbackTextWatcher(this, 0))

        clearButton?.setOnClickListener(FeedbackClickListener(this, 1))

        sendButton?.setOnClickListener(FeedbackClickListener(this, 2))
        
        // 页面加载时获取消息列表
        val callBack = MultiCallback(this, 21)
        // The body is the JSON of a UserDataRequest. enqueue returns at once, and the response
        // goes through two nested MultiCallback wrappers, codes 21 and 27, on an OkHttp worker
        // thread.
        ApiRequests.httpClient.newCall(
            ApiRequests.buildSignedRequest(
                "https://api.game-server.example/Elimination/Game/V1/MsgList",
                ViewHelper.toJson(UserDataRequest())
            )
        ).enqueue(MultiCallback(callBack, 27))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Uses the state-loss variant because onDestroy can run after the activity state is saved,
        // when a plain dismiss would throw. The fields are nulled so the dialogs are not kept
        // after the activity is gone.
        quickReplyDialog?.dismissAllowingStateLoss()
        quickReplyDialog = null
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Runs for every key, including Back, before the default handling; the result still comes
        // from the superclass.
        hideKeyboard()
        return super.onKeyDown(keyCode, event)
    }
    
    public override fun onPause() {
        hideKeyboard()
        super.onPause()
    }
    
    fun hideKeyboard() {
        try {
            // The safe cast and the null-safe call skip hiding if the service is missing. Any
            // exception is printed and swallowed so a keyboard failure never stops pause or key
            // handling.
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun postOnMainThread() {
        try {
            val mainHandler = MainHandlerHolder.getMainHandler()
            // Posting queues the task behind any work already on the main handler. If there is no
            // handler, nothing runs.
            mainHandler?.post(FeedbackUiTask(this, 2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets enabled and clickable together and swaps the icon, so the grey icon always matches a
     * send button that cannot be pressed.
     */
    fun setSendEnabled(enabled: Boolean) {
        val v = sendButton ?: return
        if (enabled) {
            v.setImageResource(R.mipmap.btn_sending)
            v.isEnabled = true
            v.isClickable = true
        } else {
            v.setImageResource(R.mipmap.btn_sending_grey)
            v.isEnabled = false
            v.isClickable = false
        }
    }

    /**
     * The customer-service entry: the input field shows, empty, for a typed message, and the
     * picker line says so.
     */
    fun showCustomInput() {
        quickReply = QuickReplyEntity("", "", true)
        pickQuickReplyView?.setText(R.string.feedback_custom_input)
        feedbackInput?.setText("")
        ViewHelper.show(feedbackInput)
    }

    /**
     * After the message list was replaced (on the network thread): redraws it on the main thread
     * and scrolls to the last message.
     */
    fun refreshList() {
        // The adapter must be notified on the main thread. postOnMainThread queues its task behind
        // this one, so it runs only after the redraw is requested.
        MainHandlerHolder.getMainHandler()?.post {
            quickReplyAdapter?.notifyDataSetChanged()
            postOnMainThread()
        }
    }

    fun refreshOnMain() {
        val mainHandler = MainHandlerHolder.getMainHandler()
        // Same main-thread hop as postOnMainThread, but with task code 1.
        mainHandler?.post(FeedbackUiTask(this, 1))
    }

    companion object {

        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Returns an empty list when the cache is blank or parsing throws. Gson can still return
         * null, for example on the JSON text "null"; that gives an empty list too.
         */
        @JvmStatic
        fun defaultItems(): List<FeedbackListResponse1> {
            return try {
                // Reads cached JSON from AppStore. A blank value skips parsing and gives an empty
                // list.
                val cached = AppStore.getString("colorppop_SP_QUICK_REPLY_CACHE")
                if (cached.isNotBlank()) {
                    // Supplies the generic list type Gson needs, because the element type is
                    // erased at runtime.
                    val type = FeedbackListType().type
                    Gson().fromJson<List<FeedbackListResponse1>>(cached, type) ?: ArrayList()
                } else ArrayList()
            } catch (_: Exception) {
                ArrayList()
            }
        }

    }
}
