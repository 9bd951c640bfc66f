package torsaRex;

import android.view.View;

/**
 * Moves focus within a RadioFormView. Modes 0 and 1 pick the account edit, 2 and 3 the name edit,
 * and anything else the radio group.
 */
public final class FocusTaskThree implements Runnable {
    public final int mode;
    public final RadioFormView formView;

    public FocusTaskThree(RadioFormView radioFormView, int i) {
        this.mode = i;
        this.formView = radioFormView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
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
                View nameEdit = this.formView.nameEdit;
                if (nameEdit != null) {
                    nameEdit.requestFocus();
                }
                return;
            }
            case 3: {
                View nameEdit = this.formView.nameEdit;
                if (nameEdit != null) {
                    nameEdit.requestFocus();
                }
                return;
            }
            default: {
                View radioGroup = this.formView.radioGroup;
                // The boolean returned by requestFocus is ignored, so a refused focus request goes
                // unnoticed.
                if (radioGroup != null) {
                    radioGroup.requestFocus();
                }
                return;
            }
        }
    }
}
