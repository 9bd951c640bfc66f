/*
 * Handles a click on one of the RatingDialog's buttons; the kind given at construction decides the
 * action.
 */
package PrineVik;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener
{
	public final RatingDialog dialog;
	public final int kind;

	public DialogButtonClickListener(RatingDialog dialog,
	                                 int kind)
	{
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		int i = this.kind;
		RatingDialog t = this.dialog;

		// Kinds 0 and 1 both dismiss the dialog even after its state is saved; any other kind sets
		// the rating to 5.
		switch (i)
		{
			case 0:
				t.dismissAllowingStateLoss();
				break;
			case 1:
				t.dismissAllowingStateLoss();
				break;
			default:
				t.setRating(5);
				break;
		}
	}
}
