package com.mm.montyjets.presentation.request

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.mm.montyjets.R
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.activities.HomeViewModel
import com.mm.montyjets.presentation.core.contracts.showCustomDialog
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.databinding.RequestFlightBindingBase
import requestscreen.HiltBaseFragment
import requestscreen.RequestFragmentArgs

/**
 * Screen for requesting a new flight or editing an existing one.
 */
class RequestFragment : HiltBaseFragment<RequestFlightBindingBase, RequestFlightViewModel>() {

    companion object {
        /**
         * Index of the first tab of the trip type tab layout
         */
        private const val INITIAL_HOME_TAB = 0
    }

    private val homeViewModel by activityViewModels<HomeViewModel>()

    lateinit var searchJob: Job

    //A reference to the currently selected tab position
    private var selectedTabPosition = 0

    override val viewModel: RequestFlightViewModel by viewModels()

    private val navArgs: RequestFragmentArgs by navArgs()

    // Register for activity result handling
    private val signInLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }

    override val binding by lazy { RequestFlightBindingBase.inflate(layoutInflater) }  // View binding instantiation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Ties LiveData updates in the layout to the view's lifecycle, so they stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner  // Set lifecycle owner for data binding
        binding.viewModel = viewModel  // Attach ViewModel to binding
        return binding.root  // Return the root view
    }

    /**
     * Manages initial view setup including tab configurations, button click handlers,
     * and navigation argument processing. Handles edit mode initialization
     */
    override fun setUpViews() {
        // Customize tab layout appearance
        binding.run {
            // Tab views are children of the TabLayout's first child, not of the TabLayout itself.
            for (i in 0 until tabLayout.tabCount) {
                val tab = (tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
                val tabParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                // The right margin is 40 dp: 40 times screen density, in pixels. At density 2.0 that
                // gives 80 px, and at 3.0 it gives 120 px.
                tabParams.setMargins(0, 0, (40 * Resources.getSystem().displayMetrics.density).toInt(), 0)
            }

            // Tab selection event listener
            tabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Acts only when the position differs from the last one stored. Because
                        // the stored position starts at 0, selecting the first tab at startup does
                        // nothing here.
                        if (selectedTabPosition != tab.position) {
                            selectedTabPosition = tab.position
                            // Tab 0 means trip type 2 and shows the return-date field. Any other
                            // tab means trip type 1 and hides it.
                            viewModel.tripType.value = if (selectedTabPosition == INITIAL_HOME_TAB) 2 else 1
                            if (selectedTabPosition == INITIAL_HOME_TAB) viewReturn.visibility =
                                View.VISIBLE else viewReturn.visibility = View.GONE
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                },
            )

            // Swaps the fields' places once and re-enables the button when the animation ends.
            swapAirportsIcon.setOnClickListener(RequestSubmitAndSwapClickListener(this@RequestFragment, this))
            viewFrom.setOnClickListener { showFromDialog() }
            viewTo.setOnClickListener { showToDialog() }
            viewDeparture.setOnClickListener {
                // Departure has no minimum date.
                showDatePickerDialog(
                    null, initialDate = viewModel.departureDate.value?.siteToLocalDate(),
                ) {
                    viewModel.departureDate.value = it.toString()
                }
            }
            viewReturn.setOnClickListener {
                // The return date cannot be earlier than the departure date. If no departure date
                // is set, today is the minimum.
                val minDate = viewModel.departureDate.value?.siteToLocalDate() ?: LocalDate.now()
                showDatePickerDialog(
                    minDateLocalDate = minDate, initialDate =
                    viewModel.returnDate.value?.siteToLocalDate(),
                ) {
                    viewModel.returnDate.value = it.toString()
                }
            }

            requestButton.setOnClickListener {
                // Each outcome gets its own callback. Both error callbacks re-enable the submit
                // button.
                viewModel.submitFlightRequest(
                    onRequestSent = ShowNewRequestDialogAction(this@RequestFragment),
                    onRequestError = SubmitErrorHandler(this, this@RequestFragment),
                    onFlightEdited = NavigateUpAction(this@RequestFragment),
                    onEditError = FormErrorHandler(this, this@RequestFragment),
                )
            }

            // Initialize if navigating from flight history
            if (navArgs.flight != null) {
                // Edit mode applies only when a flight was passed in the navigation arguments.
                toolbar.title = getString(R.string.edit_flight)
                viewModel.flight = navArgs.flight
                ivClose.visibility = View.VISIBLE
                ivClose.setOnClickListener { findNavController().navigateUp() }
                viewModel.fillFieldsFromSourceFlightData()
                // Trip type 1 selects tab 1 and anything else selects tab 0, matching the mapping
                // in the tab listener.
                binding.tabLayout.selectTab(
                    binding.tabLayout
                        .getTabAt(if (viewModel.tripType.value == 1) 1 else 0),
                    true,
                )

                // Disables the tab of the trip type the edited flight cannot switch to
                (tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                    (if (viewModel.flight?.flightType?.flightTypeId == 1) 1 else 0) xor 1,
                ).apply {
                    // If flightTypeId is 1, index 1 xor 1 = 0 disables the first tab. Otherwise 0
                    // xor 1 = 1 disables the second tab.
                    isEnabled = false
                    isSelected = false
                }
            }
        }
    }

    private fun showFromDialog() {
        showCustomDialog(
            FromAirportDialogContent(this),
            onDismiss = ClearAirportSearchAction(this),
        )
    }

    private fun showToDialog() {
        showCustomDialog(
            ToAirportDialogContent(this),
            onDismiss = ClearToSearchAction(this),
        )
    }

    /**
     * Updates the trip type from the selected tab and opens the sign-in flow
     * when the user is not logged in.
     */
    override fun onResume() {
        super.onResume()
        // The trip type is derived again from the visible tab on every resume, overriding any
        // earlier value.
        viewModel.tripType.value =
            if (binding.tabLayout.selectedTabPosition == INITIAL_HOME_TAB) {
                2
            } else {
                1
            }

        // Launch sign-in flow if user is not logged in
        if (!viewModel.isUserLoggedIn()) {
            val signInIntent = Intent(
                requireContext(),
                SignInFlowActivity::class.java
            ).apply {
                // The extra key must match the one SignInFlowActivity reads.
                putExtra("preventBackPress", true)
            }
            // The result callback is empty, so the login check simply runs again on the next
            // resume.
            signInLauncher.launch(signInIntent)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observe login state changes
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.isUserLoggedInState.collect { isLoggedIn ->
                if (!isLoggedIn) {
                    // The form is cleared every time a logged-out state is emitted.
                    viewModel.resetAllFields()
                }
            }
        }

        // Select initial tab based on trip type
        when (viewModel.tripType.value) {
            // Values other than 0 and 1 leave the tab selection unchanged.
            0 -> {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
            }

            1 -> {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
                // Trip type 1 has no return leg, so the return-date field is hidden.
                binding.viewReturn.isGone = true
            }
        }
    }
}
