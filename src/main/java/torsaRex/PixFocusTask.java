/*
 * Runnable that requests focus on one edit of a PixKeyView when run. Each target field is read at
 * run time and skipped if null, so running the task before the edits are assigned does nothing.
 */
package torsaRex;

import withdraw.PixKeyView;

import android.view.View;

/**
 * Moves focus within a PixKeyView. Modes 0 and 1 pick the account edit, 2 and 3 the CPF edit,
 * and anything else the name edit.
 */
public final class PixFocusTask implements Runnable {
    public final int mode;
    public final PixKeyView formView;

    /**
     * The mode is not validated; any value outside 0 to 3, including negatives, reaches the name
     * edit.
     */
    public PixFocusTask(PixKeyView radioFormView, int i) {
        this.mode = i;
        this.formView = radioFormView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                // Cases 0 and 1 are identical, as are cases 2 and 3, so distinct mode values
                // currently give the same focus target.
                View accountEdit = this.formView.accountEdit;
                if (accountEdit != null) {
                    accountEdit.requestFocus();
                }
                return;
            }
            case 1: {
                View accountEdit = this.formView.accountEdit;
                if (accountEdit != null) {
                    accountEdit.requestFocus();
                }
                return;
            }
            case 2: {
                View cpfEdit = this.formView.cpfEdit;
                if (cpfEdit != null) {
                    cpfEdit.requestFocus();
                }
                return;
            }
            case 3: {
                View cpfEdit = this.formView.cpfEdit;
                if (cpfEdit != null) {
                    cpfEdit.requestFocus();
                }
                return;
            }
            default: {
                View nameEdit = this.formView.nameEdit;
                if (nameEdit != null) {
                    nameEdit.requestFocus();
                }
                return;
            }
        }
    }
}
