/*
 * Holds the splash screen's views. Unlike the other bindings, it has no inflate or bind, so
 * whoever builds it supplies every view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout fragment_splash (SplashFragment looks the views up and builds it). */
public final class FragmentSplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The fields are final, so the views are fixed once the binding is built.
     */
    public final ImageView airplane;

    public final ImageView ivMontyjetsLogoColored;

    public final ImageView ivMontyjetsLogoWhite;

    public final ImageView ivMontyjetsTextColored;

    public final ImageView ivWings;

    public final TextView tvYourPrivateFly;

    public final ImageView whiteBackground;

    /**
     * The constructor is public and checks nothing: each argument is stored as given, so a null
     * view stays null in its field.
     */
    public FragmentSplashBinding(ConstraintLayout rootView, ImageView airplane,
            ImageView ivMontyjetsLogoColored, ImageView ivMontyjetsLogoWhite,
            ImageView ivMontyjetsTextColored, ImageView ivWings, TextView tvYourPrivateFly,
            ImageView whiteBackground) {
        this.rootView = rootView;
        this.airplane = airplane;
        this.ivMontyjetsLogoColored = ivMontyjetsLogoColored;
        this.ivMontyjetsLogoWhite = ivMontyjetsLogoWhite;
        this.ivMontyjetsTextColored = ivMontyjetsTextColored;
        this.ivWings = ivWings;
        this.tvYourPrivateFly = tvYourPrivateFly;
        this.whiteBackground = whiteBackground;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the rootView given to the constructor, without looking it up again.
        return rootView;
    }
}
