/*
 * Each callback ignores its nullable Animation argument and returns at once, and no state is kept
 * between calls.
 */
package animation

import android.view.animation.Animation

/** Animation listener whose callbacks do nothing; subclasses override the ones they need. */
open class AnimationAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
