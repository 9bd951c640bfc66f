/*
 * Updates a field of the OvoRequestView's withdrawRequest after every edit of the watched input.
 * Mode 0 removes all whitespace and writes through setSdegRa. Any other mode trims only the ends
 * and writes through setSdegRn. The before and on callbacks branch by the same mode into empty
 * private methods, so they have no effect.
 */
package torsaRex;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvavan.power.data.ddr.WithdrawRequest;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * One watcher class serves two inputs of an OvoRequestView. The mode picks which field of the form's
 * withdrawRequest receives the edited text.
 */
public final class PhoneInputWatcher implements TextWatcher {
    /**
     * Every value other than 0 reaches the name branch in all three callbacks.
     */
    public final int mode;
    public final OvoRequestView formView;

    public PhoneInputWatcher(OvoRequestView phoneFormView, int i) {
        this.mode = i;
        this.formView = phoneFormView;
    }

    private final void beforePhoneChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onNameChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onPhoneChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeNameChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str;
        switch (this.mode) {
            case 0:
                // Whitespace is stripped from the number field
                WithdrawRequest withdrawRequest = this.formView.withdrawRequest;
                str = "";
                if (editable != null) {
                    String text = editable.toString();
                    if (text != null) {
                        // Example: "0812 3456 789" is stored as "08123456789"; a null editable
                        // stores "" so the field is cleared.
                        String stripped = new Regex("\\s").replace(text, "");
                        if (stripped != null) {
                            str = stripped;
                        }
                    }
                }
                withdrawRequest.setSdegRa(str);
                return;
            default:
                WithdrawRequest withdrawRequest2 = this.formView.withdrawRequest;
                String text2;
                // The trimmed text is assigned to str inside the condition; " Ana Lima " is stored
                // as "Ana Lima" with its inner space kept.
                if (editable == null || (text2 = editable.toString()) == null
                        || (str = StringsKt.trim(text2).toString()) == null) {
                    str = "";
                }
                withdrawRequest2.setSdegRn(str);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                beforePhoneChanged(charSequence, i, i2, i3);
                return;
            default:
                beforeNameChanged(charSequence, i, i2, i3);
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                onPhoneChanged(charSequence, i, i2, i3);
                return;
            default:
                onNameChanged(charSequence, i, i2, i3);
                return;
        }
    }
}
