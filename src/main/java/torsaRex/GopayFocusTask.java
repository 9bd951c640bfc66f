/*
 * Holds a GopayWithdrawView and a mode, both fixed at construction, and on run asks one of the
 * form's inputs for focus; the input field is read only when run executes, so a task built before
 * the views are set still reaches them if it runs later.
 */
package torsaRex;

import android.view.View;

/**
 * Focus runnable for GopayWithdrawView. Modes 0 to 2 focus the account number input and 3 or above
 * the name input.
 */
public final class GopayFocusTask implements Runnable {
    public final int mode;
    public final GopayWithdrawView formView;

    public GopayFocusTask(GopayWithdrawView promptFormView, int i) {
        this.mode = i;
        this.formView = promptFormView;
    }

    @Override
    public void run() {
        // No case lies below zero, so a negative mode falls to default and focuses the name input;
        // mode -1, for example, goes to the name input.
        switch (this.mode) {
            case 0: {
                View accountNumberInput = this.formView.accountNumberInput;
                // Does nothing while the input is null.
                if (accountNumberInput != null) {
                    accountNumberInput.requestFocus();
                }
                return;
            }
            case 1: {
                View accountNumberInput = this.formView.accountNumberInput;
                if (accountNumberInput != null) {
                    accountNumberInput.requestFocus();
                }
                return;
            }
            case 2: {
                View accountNumberInput = this.formView.accountNumberInput;
                if (accountNumberInput != null) {
                    accountNumberInput.requestFocus();
                }
                return;
            }
            default: {
                View nameInput = this.formView.nameInput;
                if (nameInput != null) {
                    nameInput.requestFocus();
                }
                return;
            }
        }
    }
}
