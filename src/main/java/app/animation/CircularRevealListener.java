package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.c;

/**
 * Bridges the animator to the target: c() runs when the animation starts, a() when it ends.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {

    public final c target;

    public CircularRevealListener(c target) {
        this.target = target;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        target.c();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        target.a();
    }
}
