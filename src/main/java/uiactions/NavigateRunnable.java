/*
 * Starts one of three screens from a given Activity, chosen by an action code fixed at
 * construction, so navigation can be posted or run later as a Runnable. Each screen is launched
 * with an explicit Intent that names its class.
 */
package uiactions;

import android.app.Activity;
import android.content.Intent;

import com.talvavan.power.ui.pa.Feedback;
import com.talvavan.power.ui.pa.Transactions;
import com.talvavan.power.ui.pa.WithdrawalHome;

public final class NavigateRunnable implements Runnable {
    public final int action;
    public final Activity activity;

    public NavigateRunnable(Activity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    // Action 0 opens Feedback, 1 opens Transactions, anything else opens WithdrawalHome.
    @Override
    public final void run() {
        int i = this.action;
        Activity activity2 = this.activity;
        // Every branch checks the activity for null, so with a null activity each action does
        // nothing.
        switch (i) {
            case 0:
                if (activity2 != null) {
                    // No extras are attached to any of these intents.
                    activity2.startActivity(new Intent(activity2, Feedback.class));
                    return;
                }
                return;
            case 1:
                if (activity2 != null) {
                    activity2.startActivity(new Intent(activity2, Transactions.class));
                    return;
                }
                return;
            // Codes other than 0 and 1, negatives included, end up here.
            default:
                if (activity2 != null) {
                    activity2.startActivity(new Intent(activity2, WithdrawalHome.class));
                    return;
                }
                return;
        }
    }
}
