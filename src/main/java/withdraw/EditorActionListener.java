/*
 * Keyboard action handler shared by several withdrawal form views. When the keyboard reports done
 * or go, or a hardware Enter key goes down, it clicks one child view of the holder. Every branch
 * runs the same test and differs only in the cast and in which child it clicks. If that child is
 * null, the action is still reported as handled. Any other action returns false, so TextView
 * applies its usual handling.
 */
package withdraw;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import torsaRex.DanaWithdrawFormView;
import torsaRex.GopayWithdrawView;
import torsaRex.OvoRequestView;
import torsaRex.PagBankRequestView;
import torsaRex.ShopeepayWithdrawView;

/**
 * classId says which view type holder is cast to. An id that does not match the holder's real
 * class fails at the cast. Any id other than 0 to 5 expects a ShopeepayWithdrawView.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final int classId;
    public final FrameLayout holder;

    /**
     * The holder is kept as a plain FrameLayout and only narrowed to its real class when an action
     * arrives.
     */
    public EditorActionListener(FrameLayout withdrawView, int i) {
        this.classId = i;
        this.holder = withdrawView;
    }

    // 6 = IME_ACTION_DONE, 2 = IME_ACTION_GO, 66 = KEYCODE_ENTER, 0 = ACTION_DOWN
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

        View submitButton;

        // classId never changes after construction, so a given instance always takes the same
        // branch.
        switch (this.classId) {
            case 0:
                if (6 != actionId) {
                    if (2 != actionId) {
                        // Only actions that were neither done nor go get here; a null event (an
                        // IME action with no key) and an Enter key-up both return false, so one
                        // key press clicks once rather than on both down and up.
                        if (event == null || 66 != event.getKeyCode() || event.getAction() != 0) {
                            return false;

                        }

                    }
                }

                // The Dana form clicks the view returned by getMessageView.
                submitButton = ((DanaWithdrawFormView) this.holder).getMessageView();
                if (submitButton != null) {
                    submitButton.performClick();
                }
                // Returning true marks the action consumed, so TextView skips its own default
                // handling even when no view was clicked.
                return true;


            case 1:
                if (6 != actionId) {
                    if (2 != actionId) {

                        if (event == null || 66 != event.getKeyCode() || event.getAction() != 0) {
                            return false;

                        }

                    }

                }

                // The Gopay view clicks its titleView field.
                submitButton = ((GopayWithdrawView) this.holder).titleView;
                if (submitButton != null) {
                    submitButton.performClick();
                }
                return true;


            case 2:

                if (6 != actionId) {
                    if (2 != actionId) {

                        if (event == null || 66 != event.getKeyCode() || event.getAction() != 0) {
                            return false;

                        }

                    }

                }

                // The Ovo view clicks the view returned by getStatusView.
                submitButton = ((OvoRequestView) this.holder).getStatusView();
                if (submitButton != null) {
                    submitButton.performClick();
                }
                return true;

            case 3:
                if (6 != actionId) {
                    if (2 != actionId) {

                        if (event == null || 66 != event.getKeyCode() || event.getAction() != 0) {
                            return false;

                        }

                    }

                }
                // The PagBank view also clicks the view returned by getStatusView.
                submitButton = ((PagBankRequestView) this.holder).getStatusView();
                if (submitButton != null) {
                    submitButton.performClick();
                }
                return true;


            case 4:
                if (6 != actionId) {
                    if (2 != actionId) {

                        if (event == null || 66 != event.getKeyCode() || event.getAction() != 0) {
                            return false;

                        }

                    }

                }

                // The PayPal account view clicks the view returned by getTitleView.
                submitButton = ((PayPalAccountView) this.holder).getTitleView();
                if (submitButton != null) {
                    submitButton.performClick();
                }
                return true;
                
            case 5:
                if (6 != actionId) {
                    if (2 != actionId) {

                        if (event == null || 66 != event.getKeyCode() || event.getAction() != 0) {
                            return false;

                        }
                    }

                }

                // The Pix key view clicks its titleText field.
                submitButton = ((PixKeyView) this.holder).titleText;
                if (submitButton != null) {
                    submitButton.performClick();
                }
                return true;

            default:
                if (6 != actionId) {
                    if (2 != actionId) {

                        if (event == null || 66 != event.getKeyCode() || event.getAction() != 0) {
                            return false;

                        }
                    }

                }

                // Every id outside 0 to 5 lands here and clicks the Shopeepay titleView.
                submitButton = ((ShopeepayWithdrawView) this.holder).titleView;
                if (submitButton != null) {
                    submitButton.performClick();
                }
                return true;

        }
    }
}
