/*
 * Runnable that requests focus on one input of an OvoRequestView when run. It reads the field only
 * at run time, so an input assigned after construction is still reached. A null input is skipped
 * without error.
 */
package torsaRex;

import android.view.View;

/**
 * Focus runnable for OvoRequestView. Only mode 0 goes to the name input. Modes 1, 2 and any other
 * value go to the phone input.
 */
public final class OvoFocusTask implements Runnable {
    public final int mode;
    public final OvoRequestView formView;

    /**
     * The mode is stored unchecked; negative or large values are accepted and land in the default
     * branch.
     */
    public OvoFocusTask(OvoRequestView phoneFormView, int i) {
        this.mode = i;
        this.formView = phoneFormView;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                View nameInput = this.formView.nameInput;
                if (nameInput != null) {
                    nameInput.requestFocus();
                }
                return;
            }
            case 1: {
                View phoneInput = this.formView.phoneInput;
                if (phoneInput != null) {
                    phoneInput.requestFocus();
                }
                return;
            }
            case 2: {
                View phoneInput = this.formView.phoneInput;
                if (phoneInput != null) {
                    phoneInput.requestFocus();
                }
                return;
            }
            default: {
                View phoneInput = this.formView.phoneInput;
                if (phoneInput != null) {
                    phoneInput.requestFocus();
                }
                return;
            }
        }
    }
}
