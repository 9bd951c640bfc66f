/*
 * Runnable that gives focus to one PagBankRequestView input when run. It reads the target field
 * only when run, so a field assigned after construction is still found, and it silently skips a
 * field that is still null. Nothing is returned or stored, so running the task repeatedly has the
 * same effect each time.
 */
package torsaRex;

import android.view.View;

/**
 * Moves focus to one PagBankRequestView input chosen by mode. Modes 0 and 1 target the CPF input, 2 the
 * name input, and 3 or any other value the account number input.
 */
public final class PagBankFocusTask implements Runnable {
    /**
     * Cases 0 and 1 are duplicates, as are case 3 and the default; editing only one of a pair
     * splits targets that currently match.
     */
    public final int mode;
    public final PagBankRequestView formView;

    public PagBankFocusTask(PagBankRequestView cpfFormView, int i) {
        this.mode = i;
        this.formView = cpfFormView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                View cpfInput = this.formView.cpfInput;
                if (cpfInput != null) {
                    cpfInput.requestFocus();
                }
                return;
            }
            case 1: {
                View cpfInput = this.formView.cpfInput;
                if (cpfInput != null) {
                    cpfInput.requestFocus();
                }
                return;
            }
            case 2: {
                View nameInput = this.formView.nameInput;
                if (nameInput != null) {
                    nameInput.requestFocus();
                }
                return;
            }
            case 3: {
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
