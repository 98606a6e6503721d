/*
 * Shows cancelled trips as a pager with tabs and shares the activity-scoped MyTripsViewModel with
 * the activity's other fragments. onCreateView gives the binding the view lifecycle owner and the
 * view model, then returns its root. setUpViews puts a pager adapter on the pager and links the
 * tabs to it through TabLayoutMediator. The binding and viewModel overrides give the base class
 * these same instances.
 */
package com.mm.montyjets.presentation.mytrips.pageritem

import app.mytrips.pager.CancelledTripsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import trips.HiltCancelledTripsFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mm.montyjets.R
import com.mm.montyjets.presentation.core.BaseViewModel
import com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel
import app.databinding.AbstractTripsTabsBinding

class MyCancelledTripsFragment : HiltCancelledTripsFragment<AbstractTripsTabsBinding, MyTripsViewModel>() {

    companion object {
        const val DEFAULT_TAB_POSITION = 0
    }

    /**
     * The binding is inflated the first time it is accessed and then kept for the life of this
     * fragment instance, so onCreateView and the binding override return the same object.
     */
    private val _binding: AbstractTripsTabsBinding by lazy {
        AbstractTripsTabsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the host activity, so sibling fragments of this activity get the same instance.
     */
    private val myTripsViewModel: MyTripsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.setVariable(com.mm.montyjets.BR.viewModel, myTripsViewModel)
        return _binding.root
    }

    override fun setUpViews() {
        // Nested pages belong to this fragment's child manager and view lifecycle.
        _binding.pagerTrips.adapter = CancelledTripsPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // Position 0 is labelled flights and any other position is labelled hotel, so position 1
        // shows hotel. attach() has to run after the adapter is set.
        TabLayoutMediator(_binding.cancelledTabs, _binding.pagerTrips) { tab, position ->
            tab.text = when (position) {
                DEFAULT_TAB_POSITION -> getString(R.string.flights)
                else -> getString(R.string.hotel)
            }
        }.attach()
    }

    override val binding get() = _binding

    override val viewModel get() = myTripsViewModel

}
