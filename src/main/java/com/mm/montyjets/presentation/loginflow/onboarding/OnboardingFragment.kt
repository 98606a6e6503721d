/*
 * Sets up the onboarding screen once its views exist: the pager gets its page list and change
 * listener, and both exit buttons get the same action.
 */
package com.mm.montyjets.presentation.loginflow.onboarding

import androidx.fragment.app.viewModels
import app.databinding.OnboardingFragmentBinding
import com.mm.montyjets.R
import com.mm.montyjets.presentation.loginflow.allownotification.AllowNotificationClickListener
import onboarding.HiltBaseFragment
import onboarding.OnboardingAdapter
import onboarding.OnboardingItem
import onboarding.OnboardingPageListener

/**
 * The onboarding pages: three pictures in a pager, whose page changes fade the texts, logo and
 * skip button; skip (and the last page's button) marks login skipped and opens Home.
 */
class OnboardingFragment : HiltBaseFragment<OnboardingFragmentBinding, OnBoardingViewModel>() {

    /**
     * viewModels() scopes the ViewModel to this fragment, so it lives only as long as the fragment
     * does.
     */
    override val viewModel: OnBoardingViewModel by viewModels()

    /**
     * Inflation waits until the binding is first read, and the same binding is kept after that.
     */
    override val binding: OnboardingFragmentBinding by lazy { OnboardingFragmentBinding.inflate(layoutInflater) }

    override fun setUpViews() {
        binding.viewPager.adapter = OnboardingAdapter(requireContext()).apply {
            items = listOf(
                OnboardingItem(R.drawable.bg_onboarding_1),
                OnboardingItem(R.drawable.bg_onboarding_2),
                OnboardingItem(R.drawable.bg_onboarding_3),
            )
        }
        // The listener gets the whole binding, so it can change views outside the pager as the
        // pages turn.
        binding.viewPager.registerOnPageChangeCallback(OnboardingPageListener(binding))
        binding.skipButton.setOnClickListener(AllowNotificationClickListener(this, 1))
        binding.thirdPage.setOnClickListener(AllowNotificationClickListener(this, 1))
    }
}
