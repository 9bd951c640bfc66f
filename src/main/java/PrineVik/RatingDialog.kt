/*
 * Builds the star list from the row's children, hands touches on the row to SegmentTouchListener
 * and the three buttons to their listeners, and keeps the chosen count in stars so setRating can
 * redraw the row.
 */
package PrineVik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.talvavan.power.R
import zalviNex.DailyBonusUpdater

/**
 * The star dialog WithdrawalHome shows with the review request: sliding over the stars picks 1
 * to 5, its buttons close it.
 */
class RatingDialog : DialogFragment() {
    /** Set by the screen that shows the dialog. */
    var owner: DailyBonusUpdater? = null
    /**
     * Starts at 5, so a fresh dialog shows every star lit.
     */
    var stars = 5
    /**
     * Empty until onCreateView runs, so a setRating call before then only stores the level.
     */
    private var starViews: List<AppCompatImageView> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_star, container, false)
        val row = ViewCompat.requireViewById<LinearLayout>(view, R.id.starRow)
        // Each child of the row is cast to AppCompatImageView, so a child of any other type throws
        // here; the children's order is the stars' order.
        starViews = (0 until row.childCount).map { row.getChildAt(it) as AppCompatImageView }
        row.setOnTouchListener(SegmentTouchListener(row, this))
        ViewCompat.requireViewById<View>(view, R.id.starClose).setOnClickListener(DismissFragmentClickListener(this, 0))
        ViewCompat.requireViewById<View>(view, R.id.starLater).setOnClickListener(DialogButtonClickListener(this, 0))
        ViewCompat.requireViewById<View>(view, R.id.starSubmit).setOnClickListener(DialogButtonClickListener(this, 1))
        // Draws the row from stars, so a level set before the view existed is shown.
        setRating(stars)
        return view
    }

    /** Fills the first [level] stars. */
    fun setRating(level: Int) {
        stars = level
        // With level 3, stars 0 to 2 get ic_star_on and the rest get ic_star_off; level 0 lights
        // none, and a level above the child count lights all of them.
        starViews.forEachIndexed { i, star ->
            star.setImageResource(if (i < level) R.mipmap.ic_star_on else R.mipmap.ic_star_off)
        }
    }
}
