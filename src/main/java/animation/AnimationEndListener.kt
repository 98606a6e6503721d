package animation

import android.animation.AnimatorListenerAdapter

/** Animator listener for callers that only act when the animation ends (they override onAnimationEnd). */
abstract class AnimationEndListener : AnimatorListenerAdapter()
