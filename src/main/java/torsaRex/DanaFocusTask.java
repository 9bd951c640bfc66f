package torsaRex;

import android.view.View;

/**
 * Focus runnable for DanaWithdrawFormView. Modes 0 to 2 all focus the account number input, and 3
 * or above the name input.
 */
public final class DanaFocusTask implements Runnable {
    public final int mode;
    public final DanaWithdrawFormView formView;

    public DanaFocusTask(DanaWithdrawFormView danaWithdrawFormView, int i) {
        this.mode = i;
        this.formView = danaWithdrawFormView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                View accountNumberInput = this.formView.accountNumberInput;
                // Does nothing while the input is null, so no exception is raised.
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
