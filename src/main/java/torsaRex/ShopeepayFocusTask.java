/*
 * Holds a ShopeepayWithdrawView and a mode, both fixed at construction, and on run asks one of the
 * form's inputs for focus; the field is read at run time, so views assigned after construction are
 * still found.
 */
package torsaRex;

import android.view.View;

/**
 * Focus runnable for ShopeepayWithdrawView. Mode 0 selects the name input and every other mode the
 * account number input.
 */
public final class ShopeepayFocusTask implements Runnable {
    public final int mode;
    public final ShopeepayWithdrawView formView;

    public ShopeepayFocusTask(ShopeepayWithdrawView shopeepayWithdrawView, int i) {
        this.mode = i;
        this.formView = shopeepayWithdrawView;
    }

    @Override
    public void run() {
        // Cases 1 and 2 do exactly what default does, so any mode other than 0, negative ones such
        // as -3 included, reaches the account number input.
        switch (this.mode) {
            case 0: {
                View nameInput = this.formView.nameInput;
                // A null input leaves focus where it is.
                if (nameInput != null) {
                    // The boolean returned by requestFocus is dropped, so the task cannot tell
                    // whether focus actually moved.
                    nameInput.requestFocus();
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
                View accountNumberInput = this.formView.accountNumberInput;
                if (accountNumberInput != null) {
                    accountNumberInput.requestFocus();
                }
                return;
            }
        }
    }
}
