/*
 * Animation-end listener that re-enables the swap-airports icon in the binding once the animation
 * it is attached to finishes.
 */
package requestscreen;

import android.animation.Animator;

import app.databinding.RequestFlightBindingBase;
import animation.AnimationEndListener;

/**
 * По окончании анимации кнопка снова становится доступной.
 */
public final class EnableOnAnimationEnd extends AnimationEndListener {
    /**
     * Binding whose swapAirportsIcon view is switched back on, held for the lifetime of the
     * listener.
     */
    public final RequestFlightBindingBase binding;

    public EnableOnAnimationEnd(RequestFlightBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        binding.swapAirportsIcon.setEnabled(true);
    }
}
