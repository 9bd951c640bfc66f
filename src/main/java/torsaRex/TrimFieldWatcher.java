/*
 * The mode fixed at construction decides the branch in all three TextWatcher callbacks. Only
 * afterTextChanged has an effect. Mode 0 writes the text with all whitespace removed through
 * setSdegRa, and any other mode writes the end-trimmed text through setSdegRn. Each edit replaces
 * the previous value, so the request holds the text from the latest edit.
 */
package torsaRex;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvavan.power.data.ddr.WithdrawRequest;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Copies edits from the account and name inputs of a GopayWithdrawView into that form's
 * withdrawRequest.
 */
public final class TrimFieldWatcher implements TextWatcher {
    public final int mode;
    public final GopayWithdrawView formView;

    public TrimFieldWatcher(GopayWithdrawView promptFormView, int i) {
        this.mode = i;
        this.formView = promptFormView;
    }

    /**
     * The four private hooks are empty and are the only targets of the before and on callbacks.
     */
    private final void beforeAccountChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeNameChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onAccountChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onNameChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str;
        switch (this.mode) {
            case 0:
                WithdrawRequest withdrawRequest = this.formView.withdrawRequest;
                // Starting from "" means a null editable clears the field instead of leaving the
                // last value.
                str = "";
                if (editable != null) {
                    String text = editable.toString();
                    if (text != null) {
                        // Example: " 0812 3456 " becomes "08123456".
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
                // Trim keeps inner spaces: "  Ana  Lima " becomes "Ana  Lima".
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
                beforeAccountChanged(charSequence, i, i2, i3);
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
                onAccountChanged(charSequence, i, i2, i3);
                return;
            default:
                onNameChanged(charSequence, i, i2, i3);
                return;
        }
    }
}
