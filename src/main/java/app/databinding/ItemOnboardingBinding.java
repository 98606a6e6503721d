/*
 * Holds an item's RelativeLayout root and ImageView, both handed in ready-made by the caller.
 * Nothing is inflated or looked up here.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout item_onboarding (OnboardingAdapter looks the views up and builds it). */
public final class ItemOnboardingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivBgOnboarding;

    public final RelativeLayout root;

    public ItemOnboardingBinding(RelativeLayout rootView, ImageView ivBgOnboarding, RelativeLayout root) {
        this.rootView = rootView;
        this.ivBgOnboarding = ivBgOnboarding;
        this.root = root;
    }

    /**
     * Returns the first constructor argument, not the separate root field. The two are stored
     * independently.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
