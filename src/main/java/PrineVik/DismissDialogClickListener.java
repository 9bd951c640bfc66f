/*
 * Dismisses the FaqDialog on click, allowing state loss so it still works after the activity saved
 * its state; every kind leads to the same dismissal.
 */
package PrineVik;

import android.app.DialogFragment;
import android.view.View;

import dialog.FaqDialog;

public final class DismissDialogClickListener implements View.OnClickListener
{
	public final FaqDialog dialogFragment;
	public final int kind;

	public DismissDialogClickListener(FaqDialog dialog,
	                                    int kind) {
		this.kind = kind;
		this.dialogFragment = dialog;
	}

	@Override
	public final void onClick(View v) {
		int kind = this.kind;
		// Held as the platform DialogFragment type, which compiles only because FaqDialog is a
		// subclass of android.app.DialogFragment.
		DialogFragment dialogFragment = this.dialogFragment;

		switch (kind) {
			case 0: {
				int dismiss = FaqDialog.dialogCode;
				dialogFragment.dismissAllowingStateLoss();
				break;
			}
			default: {
				int dismiss = FaqDialog.dialogCode;
				dialogFragment.dismissAllowingStateLoss();
				break;
			}
		}
	}
}
