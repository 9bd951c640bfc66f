/*
 * Dismisses the RatingDialog on any click, allowing state loss so the dismissal still goes through
 * after the activity has saved its state; the kind value does not change the outcome.
 */
package PrineVik;

import android.view.View;

public final class DismissFragmentClickListener implements View.OnClickListener
{
	public final RatingDialog fragment;
	public final int kind;

	public DismissFragmentClickListener(RatingDialog dialogFragment,
	                                    int kind)
	{
		this.kind = kind;
		this.fragment = dialogFragment;
	}

	@Override
	public final void onClick(View v)
	{
		int i = this.kind;
		RatingDialog t = this.fragment;

		switch (i)
		{
			case 0:
				t.dismissAllowingStateLoss();
				break;
			default:
				t.dismissAllowingStateLoss();
				break;
		}
	}
}
