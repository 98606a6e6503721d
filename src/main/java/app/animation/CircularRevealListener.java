package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Bridges the animator to the target: the reveal cache is built at start and destroyed at end.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {

    public final CircularRevealWidget target;

    public CircularRevealListener(CircularRevealWidget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        target.buildCircularRevealCache();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        target.destroyCircularRevealCache();
    }
}
