/*
 * A FrameLayout subclass that adds nothing beyond forwarding its single Context constructor to
 * super.
 */
package torsaRex;

import android.content.Context;
import android.widget.FrameLayout;

public final class ContainerLayout extends FrameLayout {
    public ContainerLayout(Context context) {
        super(context);
    }
}
