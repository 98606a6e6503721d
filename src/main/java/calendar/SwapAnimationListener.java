/*
 * Completes a swap once its animation ends: it toggles the view model's swapped flag, reloads
 * empty-leg data and enables the swap button.
 */
package calendar;

import android.animation.Animator;

import animation.AnimationEndListener;

import app.databinding.SearchDestinationBinding;

import com.mm.montyjets.presentation.searchdestination.SearchDestinationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SwapAnimationListener extends AnimationEndListener {
    public final SearchDestinationActivity activity;
    public final SearchDestinationBinding binding;

    public SwapAnimationListener(SearchDestinationActivity activity, SearchDestinationBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        // Toggling rather than setting a fixed value means each completed animation reverses the
        // previous swap.
        activity.getViewModel().setSwapped(!activity.getViewModel().getSwapped());
        activity.refreshEmptyLegsData();
        // The swap button is enabled only after the refresh has been triggered.
        binding.swapButton.setEnabled(true);
    }
}
