/*
 * Copies edits from one of three inputs of a PagBankRequestView into that form's shared
 * withdrawRequest. The mode fixed at construction picks the target. Mode 0 stores the text with
 * all whitespace removed through setSdegRe, and mode 1 does the same through setSdegCp. Any other
 * value stores the end-trimmed text through setSdegRn. Only afterTextChanged changes state,
 * because the before and on callbacks route by the same mode to private methods with empty bodies.
 * Each edit overwrites the field, so the request holds the text from the latest edit of the
 * watched input.
 */
package torsaRex;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvavan.power.data.ddr.WithdrawRequest;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class CpfWatcher implements TextWatcher {
    /**
     * Selects the branch in all three callbacks; values other than 0 and 1 fall to the name
     * branch, so 2, 5 or -1 all behave alike.
     */
    public final int mode;
    public final PagBankRequestView formView;

    public CpfWatcher(PagBankRequestView cpfFormView, int i) {
        this.mode = i;
        this.formView = cpfFormView;
    }

    /**
     * The six private hooks have empty bodies and exist only as per-field targets for the before
     * and on callbacks.
     */
    private final void beforeAccountChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeCpfChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onAccountChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onCpfChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onNameChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeNameChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str;
        switch (this.mode) {
            case 0:
                WithdrawRequest withdrawRequest = this.formView.withdrawRequest;
                // Starting from "" means a null editable clears the request field instead of
                // leaving the previous value.
                str = "";
                if (editable != null) {
                    String text = editable.toString();
                    if (text != null) {
                        // Example: typing "123 456-7" stores "123456-7", because only whitespace
                        // is removed and dashes stay.
                        String stripped = new Regex("\\s").replace(text, "");
                        if (stripped != null) {
                            str = stripped;
                        }
                    }
                }
                withdrawRequest.setSdegRe(str);
                return;
            case 1:
                WithdrawRequest withdrawRequest2 = this.formView.withdrawRequest;
                str = "";
                if (editable != null) {
                    String text = editable.toString();
                    if (text != null) {
                        String stripped = new Regex("\\s").replace(text, "");
                        if (stripped != null) {
                            str = stripped;
                        }
                    }
                }
                withdrawRequest2.setSdegCp(str);
                return;
            default:
                WithdrawRequest withdrawRequest3 = this.formView.withdrawRequest;
                String text3;
                // Trim only cuts leading and trailing whitespace, so "  Ana  Silva " becomes "Ana
                // Silva" with its inner spaces kept.
                if (editable == null || (text3 = editable.toString()) == null
                        || (str = StringsKt.trim(text3).toString()) == null) {
                    str = "";
                }
                withdrawRequest3.setSdegRn(str);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                beforeAccountChanged(charSequence, i, i2, i3);
                return;
            case 1:
                beforeCpfChanged(charSequence, i, i2, i3);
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
            case 1:
                onCpfChanged(charSequence, i, i2, i3);
                return;
            default:
                onNameChanged(charSequence, i, i2, i3);
                return;
        }
    }
}
