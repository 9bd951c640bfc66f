/*
 * Reacts to focus changes on an edit text that belongs to one of seven withdrawal form views by
 * posting a TaskRunnable onto postView. The constructor fixes the mode, the posting view, the form
 * and the edit text. onFocusChange casts the form to the class the mode expects and hands it, with
 * the edit text, to TaskRunnable. Losing focus posts nothing. Posting defers the task to the
 * view's message queue instead of running it inside the focus callback.
 */
package torsaRex;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import callbacks.TaskRunnable;

import withdraw.PayPalAccountView;
import withdraw.PixKeyView;

/**
 * One listener for seven form types. The mode decides which form class formLayout is cast to and
 * which selector TaskRunnable receives.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    /**
     * 0 expects DanaWithdrawFormView, 1 GopayWithdrawView, 2 OvoRequestView, 3 PagBankRequestView,
     * 4 PayPalAccountView, 5 PixKeyView, and any other value ShopeepayWithdrawView.
     */
    public final int mode;
    /**
     * Used only as the handler for post; it may be a different view from the one whose focus
     * changed.
     */
    public final View postView;
    public final FrameLayout formLayout;
    public final AppCompatEditText editText;

    public FocusChangeListener(View view, FrameLayout frameLayout, AppCompatEditText appCompatEditText, int i) {
        this.mode = i;
        this.postView = view;
        this.formLayout = frameLayout;
        this.editText = appCompatEditText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Each form posts its own task selector (8..14) once the field gains focus
        switch (this.mode) {
            case 0: {
                // The cast runs before the hasFocus check, so a form of another class throws
                // ClassCastException on focus loss as well as on focus gain.
                DanaWithdrawFormView danaWithdrawFormView = (DanaWithdrawFormView) this.formLayout;
                if (hasFocus) {
                    TaskRunnable task = new TaskRunnable(8, danaWithdrawFormView, this.editText);
                    this.postView.post(task);
                }
                return;
            }
            case 1: {
                GopayWithdrawView gopayView = (GopayWithdrawView) this.formLayout;
                if (hasFocus) {
                    TaskRunnable task = new TaskRunnable(9, gopayView, this.editText);
                    this.postView.post(task);
                }
                return;
            }
            case 2: {
                OvoRequestView ovoView = (OvoRequestView) this.formLayout;
                if (hasFocus) {
                    TaskRunnable task = new TaskRunnable(10, ovoView, this.editText);
                    this.postView.post(task);
                }
                return;
            }
            case 3: {
                PagBankRequestView pagBankView = (PagBankRequestView) this.formLayout;
                if (hasFocus) {
                    TaskRunnable task = new TaskRunnable(11, pagBankView, this.editText);
                    this.postView.post(task);
                }
                return;
            }
            case 4: {
                PayPalAccountView payPalView = (PayPalAccountView) this.formLayout;
                if (hasFocus) {
                    TaskRunnable task = new TaskRunnable(12, payPalView, this.editText);
                    this.postView.post(task);
                }
                return;
            }
            case 5: {
                PixKeyView pixView = (PixKeyView) this.formLayout;
                if (hasFocus) {
                    TaskRunnable task = new TaskRunnable(13, pixView, this.editText);
                    this.postView.post(task);
                }
                return;
            }
            default: {
                ShopeepayWithdrawView shopeepayWithdrawView = (ShopeepayWithdrawView) this.formLayout;
                if (hasFocus) {
                    TaskRunnable task = new TaskRunnable(14, shopeepayWithdrawView, this.editText);
                    this.postView.post(task);
                }
                return;
            }
        }
    }
}
