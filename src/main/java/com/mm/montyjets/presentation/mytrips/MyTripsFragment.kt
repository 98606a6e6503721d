/*
 * Hosts the four trip pages in a pager with a tab strip, and the mediator names each tab from the
 * titles array by position.
 */
package com.mm.montyjets.presentation.mytrips

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.MyTripsBinding
import app.mytrips.pager.MyTripsPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.mm.montyjets.R
import com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel
import trips.HiltPagerItemFragment

/**
 * The My Trips tab: upcoming, requested, cancelled and past pages (MyTripsPagerAdapter) under
 * their tabs. The pages share this activity-scoped view model.
 */
class MyTripsFragment : HiltPagerItemFragment<MyTripsBinding, MyTripsViewModel>() {

    /**
     * Scoped to the activity, so the pages and this fragment get the same instance, and it
     * outlives a recreated fragment.
     */
    override val viewModel by activityViewModels<MyTripsViewModel>()

    override val binding: MyTripsBinding by lazy {
        DataBindingUtil.inflate(layoutInflater, R.layout.fragment_my_trips, null, false)
    }

    override fun setUpViews() {
        // The binding (and its pager) outlives the view: pages are made anew, not restored.
        binding.pager.isSaveEnabled = false
        // The child fragment manager and the view's lifecycle tie the pages to this fragment and
        // its current view.
        binding.pager.adapter = MyTripsPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // The order must match the adapter's pages, because position indexes this array directly.
        val titles = intArrayOf(
            R.string.trips_upcoming, R.string.trips_requested, R.string.trips_cancelled, R.string.trips_past
        )
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getString(titles[position])
        }.attach()
    }
}
