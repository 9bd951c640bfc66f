/*
 * A FrameLayout with eight public text-view slots that start null and are never filled by this
 * class, so whoever builds it must assign them before use.
 */
package torsaRex;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class FormLayout extends FrameLayout {

    public AppCompatTextView label1;

    public AppCompatTextView label2;

    public AppCompatTextView label3;

    public AppCompatTextView label4;

    public AppCompatTextView label5;

    public AppCompatTextView label6;

    public AppCompatTextView label7;

    public AppCompatTextView label8;

    public FormLayout(Context context) {
        super(context);
    }
}
