/*
 * Runs one view action picked by the constructor index. Indexes 0, 1 and 2 set the view VISIBLE,
 * GONE and INVISIBLE through Android's values 0, 8 and 4. Index 3 and every other index pass the
 * view to library static methods.
 */
package CynoTix;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.datepicker.DateSelector;

public final class ViewRunnable implements Runnable {
    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                view.setVisibility(0);
                return;
            case 1:
                view.setVisibility(8);
                return;
            case 2:
                view.setVisibility(4);
                return;
            case 3:
                BottomAppBar.eroPoPwo(view);
                return;
            default:
                DateSelector.roewwPrwC(view);
                return;
        }
    }


    public ViewRunnable(View view, int index) {
        this.caseIndex = index;
        this.view = view;
    }

    public final int caseIndex;
    public final View view;
}
