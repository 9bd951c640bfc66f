/*
 * Each listener is built with a Feedback screen and a fixed action code, and every click branches
 * on that code to act on state held by the screen: dialogs cached in its fields, the feedbackItems
 * list with its quickReplyAdapter, and the quickReply holder. Sending (code 2) does nothing for
 * blank text. Otherwise it appends the user's entity to the list, notifies the adapter at the last
 * index, then calls postOnMainThread and refreshOnMain. The custom-input case also enqueues a
 * signed request; the other case saves a cache and schedules a delayed local reply.
 */
package zalviNex

import store.AppStore
import android.view.View
import velroren.ApiClient as ApiRequests
import com.talvavan.power.data.ddr.FeedbackRequest
import com.talvavan.power.data.drd.FeedbackListResponse1
import com.talvavan.power.ui.pa.Feedback
import dialog.FaqDialog
import dialogs.QuickReplyDialog
import handlers.ReplyCallback
import util.ViewHelper
import CynoTix.MainHandlerHolder
import app.subtitle.SubtitleParserFactory as ApiCallback
import norneRex.DelayedReplyRunnable
import uiactions.NavigateRunnable as ActionRunnable

/**
 * Click listener for the Feedback screen.
 *
 * Action codes:
 * * 0 → open the quick reply dialog.
 * * 1 → refresh.
 * * 2 → send the quick reply.
 * * 3 → hide the keyboard.
 * * 4 → close the screen.
 * * 5 → open the FAQ dialog.
 * * other → post action 1 on the main handler.
 */
class FeedbackClickListener(
    @JvmField val feedback: Feedback,
    @JvmField val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Open the quick reply dialog
                if (feedback.loadingDialog == null) {
                    // Callback Selected QuickReply
                    val callback = ReplyCallback(feedback, 19)
                    val dialog = QuickReplyDialog()
                    // The callback is assigned through the class, not the dialog instance, so it
                    // is shared, and it is set only when a new dialog is created.
                    QuickReplyDialog.callback = callback
                    feedback.loadingDialog = dialog
                }
                // Later clicks reuse the cached dialog instead of building a new one.
                feedback.loadingDialog?.show(feedback.supportFragmentManager, "QuickReplyD")
            }
            1 -> {
                feedback.refreshOnMain()
            }
            2 -> {
                // Send the quick reply message
                val sdegTpe = 1
                val tempAnswer = feedback.quickReply
                val list = feedback.feedbackItems
                // Blank or whitespace-only text sends nothing, adds no entity and schedules
                // nothing.
                if (!tempAnswer.text.isBlank()) {
                    if (feedback.isCustomInput) {
                        // The request runs asynchronously, and the entity below is added at once
                        // without waiting for its response.
                        ApiRequests.httpClient.newCall(
                            ApiRequests.buildSignedRequest(
                                "https://api.backend.example/Elimination/Game/V1/Msg",
                                ViewHelper.toJson(FeedbackRequest(feedback.quickReply.text))
                            )
                        ).enqueue(ApiCallback(27))
                        val entity = FeedbackListResponse1()
                        entity.isQuickReply = true
                        entity.sdegDes = feedback.quickReply.text
                        entity.sdegTpe = sdegTpe
                        entity.sdegCte = System.currentTimeMillis()
                        list.add(entity)
                        // Notifying at size - 1 after the add targets the new item; a list of 3
                        // items becomes 4 and index 3 is inserted.
                        feedback.quickReplyAdapter?.notifyItemInserted(list.size - 1)
                        feedback.postOnMainThread()
                        feedback.refreshOnMain()
                    } else {
                        // Cache the message with a local reply that is shown after a delay
                        val timestamp = System.currentTimeMillis()
                        val entity = FeedbackListResponse1()
                        entity.isQuickReply = true
                        entity.sdegDes = feedback.quickReply.text
                        entity.sdegTpe = sdegTpe
                        entity.sdegCte = timestamp

                        val tempResult = FeedbackListResponse1()
                        tempResult.isQuickReply = true
                        tempResult.sdegDes = feedback.quickReply.displayText
                        tempResult.sdegTpe = 2
                        // The reply's time is 888 ms after the message, matching the postDelayed
                        // delay below, so it sorts after it.
                        tempResult.sdegCte = timestamp + 888L

                        // The cache is rebuilt from the default items on each send, so it holds
                        // the defaults plus only the latest message and its reply.
                        val cacheList = ArrayList<FeedbackListResponse1>()
                        cacheList.addAll(Feedback.defaultItems())
                        cacheList.add(entity)
                        cacheList.add(tempResult)

                        AppStore.putString(
                            "colorppop_SP_QUICK_REPLY_CACHE",
                            ViewHelper.toJson(cacheList)
                        )

                        // Only the user entity is shown now; tempResult is handed to the delayed
                        // runnable and is not added here.
                        list.add(entity)
                        feedback.quickReplyAdapter?.notifyItemInserted(list.size - 1)
                        feedback.postOnMainThread()
                        feedback.refreshOnMain()

                        val handler = MainHandlerHolder.getMainHandler()
                        // With no main handler, the local reply is never posted, though the
                        // message and cache remain.
                        handler?.postDelayed(
                            DelayedReplyRunnable(26, feedback, tempResult),
                            888L
                        )
                    }
                }
            }
            3 -> {
                feedback.hideKeyboard()
            }
            4 -> {
                feedback.finish()
            }
            5 -> {
                // FAQ dialog
                if (feedback.quickReplyDialog == null) {
                    feedback.quickReplyDialog = FaqDialog(0)
                }
                feedback.quickReplyDialog?.show(feedback.fragmentManager?.beginTransaction(), "FaqDialog")
            }
            else -> {
                // Codes outside 0 to 5 fall through to a navigation runnable with code 1, run
                // later on the main thread.
                val handler = MainHandlerHolder.getMainHandler()
                handler?.post(ActionRunnable(feedback, 1))
            }
        }
    }
}
