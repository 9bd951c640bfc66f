package torsaRex;

import withdraw.PayPalAccountView;

import android.view.View;

/**
 * Every mode focuses the PayPalAccountView account input, so the mode value does not change the
 * outcome. A null input is skipped.
 */
public final class PayPalFocusTask implements Runnable {
    public final int mode;
    public final PayPalAccountView formView;

    public PayPalFocusTask(PayPalAccountView accountFormView, int i) {
        this.mode = i;
        this.formView = accountFormView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                View accountInput = this.formView.accountInput;
                if (accountInput != null) {
                    accountInput.requestFocus();
                }
                return;
            }
            default: {
                View accountInput = this.formView.accountInput;
                if (accountInput != null) {
                    accountInput.requestFocus();
                }
                return;
            }
        }
    }
}
