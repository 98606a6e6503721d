/*
 * Reacts to ViewPager2 page changes by animating the logo, skip button, page indicator and three
 * page views of the fragment binding, over 800 ms, to a fixed state for each of the first three
 * positions.
 */
package onboarding;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.OnboardingFragmentBinding;

/**
 * Component for onboarding page listener
 */
public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {

    public final OnboardingFragmentBinding binding;

    public OnboardingPageListener(OnboardingFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPageSelected(int position) {
        // Every case sets all six views, so the end state depends only on the new position;
        // positions above 2 start no animations and leave the views as they were.
        switch (position) {
            case 0:
                // ViewPropertyAnimator runs on its own on the next frame, so no start() call is
                // needed.
                binding.logo.animate().translationY(0f).setDuration(800);
                binding.skipButton.animate().alpha(1f).setDuration(800);
                binding.firstPage.animate().alpha(0f).setDuration(800);
                binding.secondPage.animate().alpha(0f).setDuration(800);
                binding.pageIndicator.animate().alpha(0.7f).setDuration(800);
                binding.thirdPage.animate().alpha(0f).setDuration(800);
                break;
            case 1:
                binding.logo.animate().translationY(-100f).setDuration(800);
                binding.skipButton.animate().alpha(0f).setDuration(800);
                binding.firstPage.animate().alpha(1f).setDuration(800);
                binding.secondPage.animate().alpha(0f).setDuration(800);
                binding.pageIndicator.animate().alpha(1f).setDuration(800);
                binding.thirdPage.animate().alpha(0f).setDuration(800);
                break;
            // Page 2 shows secondPage and thirdPage together and fades the indicator out.
            case 2:
                binding.logo.animate().translationY(-100f).setDuration(800);
                binding.skipButton.animate().alpha(0f).setDuration(800);
                binding.firstPage.animate().alpha(0f).setDuration(800);
                binding.secondPage.animate().alpha(1f).setDuration(800);
                binding.pageIndicator.animate().alpha(0f).setDuration(800);
                binding.thirdPage.animate().alpha(1f).setDuration(800);
                break;
        }

    }
}
