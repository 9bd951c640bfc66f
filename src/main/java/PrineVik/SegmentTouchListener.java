/*
 * Turns a touch on the layout into a rating from 1 to 5 by splitting the layout's width into five
 * equal segments.
 */
package PrineVik;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.ranges.RangesKt;

public final class SegmentTouchListener implements View.OnTouchListener {
    public final LinearLayout segmentLayout;
    public final RatingDialog dialog;

    public SegmentTouchListener(LinearLayout segmentLayout, RatingDialog dialog) {
        this.segmentLayout = segmentLayout;
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int segmentWidth = segmentLayout.getWidth() / 5;
            // Width 500 gives segments of 100, so x 250 gives index 2 and rating 3; x past the
            // right edge is clamped to 4, and negative x to 0.
            int index = RangesKt.coerceIn((int) (event.getX() / segmentWidth), 0, 4);
            int level = index + 1;
            dialog.setRating(level);
        }
        // Returning true consumes every event, ACTION_UP included, so the view keeps receiving the
        // gesture's later move events.
        return true;
    }
}
