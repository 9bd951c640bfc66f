package PrineVik;

import android.app.DialogFragment;
import android.view.View;

/**
 * Every kind dismisses the dialog.
 */
public final class DismissDialogClickListener implements View.OnClickListener
{
	public final InfoDialogFragment dialogFragment;
	public final int kind;

	public DismissDialogClickListener(InfoDialogFragment dialog,
	                                    int kind) {
		this.kind = kind;
		this.dialogFragment = dialog;
	}

	@Override
	public final void onClick(View v) {
		int kind = this.kind;
		DialogFragment dialogFragment = this.dialogFragment;

		switch (kind) {
			case 0: {
				int dismiss = InfoDialogFragment.dialogCode;
				// dismissAllowingStateLoss avoids the IllegalStateException that dismiss throws
				// once the activity has saved its state.
				dialogFragment.dismissAllowingStateLoss();
				break;
			}
			default: {
				int dismiss = InfoDialogFragment.dialogCode;
				dialogFragment.dismissAllowingStateLoss();
				break;
			}
		}
	}
}
