/*
 * Holds the inflated bottom sheet skeleton layout. inflate builds the view tree, looks up the card
 * child by id and fails at once when it is absent, then wraps the root and the card in a binding
 * whose getRoot returns the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.mm.montyjets.R;

public final class BottomSheetSkeletonBinding implements androidx.viewbinding.ViewBinding {

    public final RelativeLayout rootView;

    public final MaterialCardView card;

    public BottomSheetSkeletonBinding(RelativeLayout relativeLayout, MaterialCardView materialCardView) {
        rootView = relativeLayout;
        card = materialCardView;
    }

    public static BottomSheetSkeletonBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must add the root to a
        // container; the cast below requires the layout root to be a RelativeLayout.
        View root = layoutInflater.inflate(R.layout.bottom_sheet_skeleton, null, false);
        MaterialCardView card = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.card);
        if (card == null) {
            String resourceName = root.getResources().getResourceName(R.id.card);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new BottomSheetSkeletonBinding((RelativeLayout) root, card);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
