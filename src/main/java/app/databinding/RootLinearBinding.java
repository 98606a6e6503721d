/*
 * Wraps an already built LinearLayout as a view binding whose getRoot returns it, with no child
 * views looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class RootLinearBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout rootView;

    public RootLinearBinding(LinearLayout linearLayout) {
        rootView = linearLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
