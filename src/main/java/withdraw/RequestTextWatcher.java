/*
 * Text watcher that copies each edit of a PixKeyView field into that view's WithdrawRequest.
 * classId picks the request field: 0 strips every whitespace character and calls setSdegRe, 1 does
 * the same for setSdegCp, and any other id trims only leading and trailing whitespace before
 * setSdegRn. The before-change and on-change callbacks route to empty private methods, so only
 * afterTextChanged has an effect.
 */
package withdraw;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvavan.power.data.ddr.WithdrawRequest;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RequestTextWatcher implements TextWatcher {

    public final int classId;
    public final PixKeyView holder;

    public RequestTextWatcher(PixKeyView withdrawView, int i) {
        this.classId = i;
        this.holder = withdrawView;
    }

    private final void ignoreEditFive(CharSequence s, int start, int before, int count) {}

    private final void ignoreEditOne(CharSequence s, int start, int before, int count) {}

    private final void ignoreEditSix(CharSequence s, int start, int before, int count) {}

    private final void ignoreEditThree(CharSequence s, int start, int before, int count) {}

    private final void ignoreEditTwo(CharSequence s, int start, int before, int count) {}

    private final void ignoreEditfour(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable text) {
        switch (this.classId) {
            case 0: {
                // holder.request is read on every change, so any later replacement of the request
                // gets the next writes.
                WithdrawRequest request0 = this.holder.request;
                String str = "";
                // A null Editable still sets the field, to an empty string, rather than skipping
                // the update.
                if (text != null) {
                    String raw = text.toString();
                    if (raw != null) {
                        // \s matches each whitespace character, including inner ones, so " 12
                        // 34\n" becomes "1234".
                        String stripped = new Regex("\\s").replace(raw, "");
                        if (stripped != null) {
                            str = stripped;
                        }
                    }
                }
                request0.setSdegRe(str);
                return;
            }
            case 1: {
                WithdrawRequest request1 = this.holder.request;
                String str = "";
                if (text != null) {
                    String raw = text.toString();
                    if (raw != null) {
                        // Same stripping as id 0, e.g. "9 87" becomes "987", stored through
                        // setSdegCp.
                        String stripped = new Regex("\\s").replace(raw, "");
                        if (stripped != null) {
                            str = stripped;
                        }
                    }
                }
                request1.setSdegCp(str);
                return;
            }
            default: {
                WithdrawRequest request = this.holder.request;
                String raw;
                String str;
                if (text == null || (raw = text.toString()) == null
                        || (str = StringsKt.trim(raw).toString()) == null) {
                    str = "";
                }
                request.setSdegRn(str);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.classId) {
            default:
                ignoreEditThree(s, start, count, after);
                return;
            case 1:
                ignoreEditFive(s, start, count, after);
                return;
            // Id 2 has its own empty handler here and in onTextChanged, while afterTextChanged
            // sends it to the default branch.
            case 2:
                break;
        }
        ignoreEditfour(s, start, count, after);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.classId) {
            default:
                ignoreEditTwo(s, start, before, count);
                return;
            case 1:
                ignoreEditOne(s, start, before, count);
                return;
            // As in beforeTextChanged, id 2 falls through to its own no-op, and each of the other
            // routes also does nothing.
            case 2:
                break;
        }
        ignoreEditSix(s, start, before, count);
    }
}
