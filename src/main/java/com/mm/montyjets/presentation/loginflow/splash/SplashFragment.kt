/*
 * Plays the splash screen's animation chain and then navigates to the language screen, carrying
 * the colored text logo along as a shared element. setUpViews first loads five animations into
 * lateinit fields, then starts a fade-in on the colored logo whose listener drives the rest of the
 * sequence, and finally copies four flags from the view model. When that fade begins, four view
 * animations start together. When it ends, the wings and tagline animate, and the tagline's end
 * passes a navigation callback to the view model's finalSplashAnimation. The binding is built
 * lazily and fails fast if any required child view is absent.
 */
package com.mm.montyjets.presentation.loginflow.splash

import android.animation.Animator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.viewbinding.ViewBindings
import databinding.FragmentSplashBinding
import com.mm.montyjets.R
import kotlin.properties.Delegates
import trips.HiltPagerItemFragment
import navigation.Loader
import animation.AnimationAdapter
import animation.AnimationEndListener

class SplashFragment
    : HiltPagerItemFragment<FragmentSplashBinding, SplashViewModel>() {

    private lateinit var fadeInAnim: Animation
    private lateinit var fadeOutAnim: Animation
    private lateinit var translateInAnim: Animation
    private lateinit var translateDiagonalAnim: Animation
    private lateinit var passThroughAnim: Animation
    // Each delegate is kept as its own field, and each property below reads through it. Reading a
    // flag before initPreferences assigns it throws IllegalStateException, because
    // Delegates.notNull has no default value.
    private val isLoggedInDelegate = Delegates.notNull<Boolean>()
    private val isLoginSkippedDelegate = Delegates.notNull<Boolean>()
    private val isNotificationsPassedDelegate = Delegates.notNull<Boolean>()
    private val isLanguageSelectedDelegate = Delegates.notNull<Boolean>()
    private var isLoggedIn: Boolean by isLoggedInDelegate
    private var isLoginSkipped: Boolean by isLoginSkippedDelegate
    private var isNotificationsScreenPassed: Boolean by isNotificationsPassedDelegate
    private var isLanguageSelected: Boolean by isLanguageSelectedDelegate

    override val viewModel: SplashViewModel by viewModels()
    override val binding: FragmentSplashBinding by lazy {
        // The layout is inflated without a parent and is not attached here. The cast at the return
        // throws ClassCastException if the root element is not a ConstraintLayout.
        val view = layoutInflater.inflate(R.layout.fragment_splash, null, false)
        // Each required child is looked up in turn; the first missing one is reported
        var id = R.id.airplane
        val airplane = ViewBindings.findChildViewById<ImageView>(view, R.id.airplane)
        if (airplane != null) {
            id = R.id.iv_montyjets_logo_colored
            val ivMontyjetsLogoColored =
                ViewBindings.findChildViewById<ImageView>(view, R.id.iv_montyjets_logo_colored)
            if (ivMontyjetsLogoColored != null) {
                id = R.id.iv_montyjets_logo_white
                val ivMontyjetsLogoWhite =
                    ViewBindings.findChildViewById<ImageView>(view, R.id.iv_montyjets_logo_white)
                if (ivMontyjetsLogoWhite != null) {
                    id = R.id.iv_montyjets_text_colored
                    val ivMontyjetsTextColored =
                        ViewBindings.findChildViewById<ImageView>(view, R.id.iv_montyjets_text_colored)
                    if (ivMontyjetsTextColored != null) {
                        id = R.id.iv_wings
                        val ivWings = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_wings)
                        if (ivWings != null) {
                            id = R.id.tv_your_private_fly
                            val tvYourPrivateFly =
                                ViewBindings.findChildViewById<TextView>(view, R.id.tv_your_private_fly)
                            if (tvYourPrivateFly != null) {
                                id = R.id.white_background
                                val whiteBackground =
                                    ViewBindings.findChildViewById<ImageView>(view, R.id.white_background)
                                if (whiteBackground != null) {
                                    return@lazy FragmentSplashBinding(
                                        view as ConstraintLayout,
                                        airplane,
                                        ivMontyjetsLogoColored,
                                        ivMontyjetsLogoWhite,
                                        ivMontyjetsTextColored,
                                        ivWings,
                                        tvYourPrivateFly,
                                        whiteBackground
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: airplane and both logos are found but iv_montyjets_text_colored is not. id was
        // last set to that ID, so the exception message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    // findNavController walks up from the root view to its NavHost and throws if there is none.
    // Because this is lazy, the lookup happens on first use inside the navigation callback, after
    // the view is attached.
    override val navController: NavController by lazy { binding.root.findNavController() }

    override fun setUpViews() {
        initAnimations()
        initListeners()
        // initAnimations must come before initListeners, because the listener starts the lateinit
        // animations that it assigns.
        initPreferences()
    }

    // Both loader callbacks are intentionally empty, so load and error events have no effect on
    // this screen.
    override val navigator: Loader = object : Loader {
        override fun onLoaded() {}
        override fun onError() {}
    }

    private fun initAnimations() {
        fadeInAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        fadeOutAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        translateInAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.translate_in)
        translateDiagonalAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.translate_diagonal)
        passThroughAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.pass_through)
    }

    private fun initListeners() {

        // This is a separate fade_in instance, not fadeInAnim. An Animation keeps a single
        // listener, so sharing the instance would also fire this listener for the text logo's
        // fade.
        AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in).apply {

            setAnimationListener(object : AnimationAdapter() {

                // Four animations start together at the moment the colored logo begins fading in.
                override fun onAnimationStart(animation: Animation?) {
                    binding.ivMontyjetsTextColored.startAnimation(fadeInAnim)
                    binding.ivMontyjetsLogoWhite.startAnimation(fadeOutAnim)
                    binding.whiteBackground.startAnimation(translateInAnim)
                    binding.airplane.startAnimation(passThroughAnim)
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // launchWhenCreated waits until the view lifecycle is at least CREATED, and
                    // the coroutine is cancelled when that lifecycle is destroyed.
                    viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        binding.ivWings.startAnimation(translateDiagonalAnim)
                        // The tagline animates to full opacity while moving up 32 pixels over 1000
                        // ms. translationY is measured in pixels, not dp.
                        binding.tvYourPrivateFly.animate()
                            .alpha(1f)
                            .translationY(-32f)
                            .setDuration(1000L)
                            .setListener(object : AnimationEndListener() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Navigation is passed in as a lambda, so finalSplashAnimation
                                    // decides when it runs.
                                    viewModel.finalSplashAnimation {
                                        navController.navigate(
                                            R.id.action_fragment_splash_to_languageFragment,
                                            null,
                                            null,
                                            FragmentNavigatorExtras(
                                                binding.ivMontyjetsTextColored to "montyjets_text_top"
                                            )
                                        )
                                    }
                                }
                            })

                    }
                }
            })
        }.also {
            // Starting this animation on the colored logo sets off the entire chain described
            // above.
            binding.ivMontyjetsLogoColored.startAnimation(it)
        }
    }

    // After these four assignments, reading the flags no longer throws.
    private fun initPreferences() {
        isLoggedIn = viewModel.isUserLoggedIn()
        isLoginSkipped = viewModel.isLoginSkipped()
        isLanguageSelected = viewModel.getSelectedLanguage()
        isNotificationsScreenPassed = viewModel.getNotificationsPassed()
    }
}
