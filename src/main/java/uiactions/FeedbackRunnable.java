/*
 * Runs one of several UI steps on a Feedback screen, chosen by an action code fixed at
 * construction, so one class can be posted to a view's queue for different jobs. The default
 * action posts a fresh action-0 runnable after a delay, which gives the list time to lay out newly
 * added items before it scrolls.
 */
package uiactions;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.power.R;
import com.talvavan.power.ui.pa.Feedback;

import PrineVik.QuickReplyEntity;

public final class FeedbackRunnable implements Runnable {
    public final int action;
    public final Feedback feedback;

    public FeedbackRunnable(Feedback feedback, int i) {
        this.action = i;
        this.feedback = feedback;
    }

    // Action 0 scrolls to the last message, 1 resets the quick reply input, anything else schedules action 0.
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                RecyclerView recyclerView = this.feedback.feedbackList;
                // A null view turns the action into a no-op instead of throwing.
                if (recyclerView != null) {
                    // The target is the last index, size minus one: 4 items scroll to position 3,
                    // and an empty list gives -1.
                    recyclerView.scrollToPosition(this.feedback.feedbackItems.size() - 1);
                    return;
                }
                return;
            case 1:
                TextView textView = this.feedback.pickQuickReplyView;
                if (textView != null) {
                    textView.setText(this.feedback.getResources().getString(R.string.feedback_hint_quick_reply));
                }
                TextView textView2 = this.feedback.feedbackInput;
                if (textView2 != null) {
                    textView2.setText("");
                }
                // The current quick reply becomes an entity with two empty strings and false.
                // Sending is then disabled, so the cleared input cannot be submitted.
                this.feedback.quickReply = new QuickReplyEntity("", "", false);
                this.feedback.setSendEnabled(false);
                return;
            default:
                RecyclerView recyclerView2 = this.feedback.feedbackList;
                if (recyclerView2 != null) {
                    // The delay is 188 milliseconds, and postDelayed queues the new runnable on
                    // the list's UI thread.
                    recyclerView2.postDelayed(new FeedbackRunnable(this.feedback, 0), 188);
                    return;
                }
                return;
        }
    }
}
