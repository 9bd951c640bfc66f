/*
 * Click listener bound to a Transactions screen. An action code fixed at construction chooses
 * between closing the screen and showing a dialog, so one class can back several buttons.
 */
package uiactions;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.view.View;

import com.talvavan.power.ui.pa.Transactions;

import dialog.FaqDialog;

public final class TransactionsClickListener implements View.OnClickListener {
    public final int action;
    public final Transactions transactions;

    public TransactionsClickListener(Transactions transactions, int i) {
        this.action = i;
        this.transactions = transactions;
    }

    // Action 0 closes the screen; any other action opens the FAQ dialog, creating it on first use.
    @Override
    public final void onClick(View view) {
        int i = this.action;
        Transactions transactions = this.transactions;
        switch (i) {
            case 0:
                int i2 = Transactions.DEFAULT_VALUE;
                transactions.finish();
                return;
            default:
                // The dialog is cached in the screen's loadingDialog field and reused, so a second
                // click shows the same FaqDialog instance as the first.
                if (transactions.loadingDialog == null) {
                    transactions.loadingDialog = new FaqDialog(0);
                }
                DialogFragment faqDialog = transactions.loadingDialog;
                if (faqDialog != null) {
                    FragmentManager fragmentManager = transactions.getFragmentManager();
                    // show is given a transaction begun on the screen's fragment manager, or null
                    // when there is no manager. The tag FaqDialog labels the fragment.
                    faqDialog.show(fragmentManager != null ? fragmentManager.beginTransaction() : null, "FaqDialog");
                    return;
                }
                return;
        }
    }
}
