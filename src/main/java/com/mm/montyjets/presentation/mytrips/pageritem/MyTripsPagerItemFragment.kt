/*
 * Builds one page of the trips pager, choosing by the "type" argument a paged Epoxy list of
 * upcoming, requested, cancelled or past flights. Factory.newInstance stores that type, and
 * setUpViews reads it to pick a controller, wire its click handlers and full-screen detail
 * dialogs, start the matching view model fetch and hook up swipe-to-refresh. openCancelDialog
 * reads the same type to choose its texts, the cancel call and which controller to refresh
 * afterwards, so it depends on setUpViews having already assigned that controller. Every branch
 * sends each model build's diff to one ListUpdateCallback, which scrolls the list to the top when
 * items are inserted at index 0.
 */
package com.mm.montyjets.presentation.mytrips.pageritem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListUpdateCallback
import com.mm.montyjets.R
import com.mm.montyjets.data.local.CancelDialogModel
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.presentation.EpoxyPassengersFlightDetailsController
import com.mm.montyjets.presentation.EpoxyRequestedFlightDetailsController
import com.mm.montyjets.presentation.EpoxyUpcomingFlightDetailsController
import com.mm.montyjets.presentation.core.contracts.showConfirmDialog
import com.mm.montyjets.presentation.core.contracts.showCustomDialog
import com.mm.montyjets.presentation.mytrips.epoxycontrollers.EpoxyCancelledTripsController
import com.mm.montyjets.presentation.mytrips.epoxycontrollers.EpoxyRequestedTripsController
import com.mm.montyjets.presentation.mytrips.epoxycontrollers.EpoxyTripsController
import com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel
import com.mm.montyjets.presentation.request.NavigateUpAction
import app.databinding.AbstractTripDetailsBinding
import app.databinding.AbstractTripsBinding
import app.databinding.CancelDialogBinding
import app.databinding.CancelDialogBindingBase
import app.databinding.FlightItemBinding
import app.dialog.BaseDialog
import navigation.EditRequestDirections
import trips.EditRequestClickListener
import trips.CancelTripClickListener
import trips.CertificateClickListener
import trips.HiltPagerItemFragment

class MyTripsPagerItemFragment : HiltPagerItemFragment<AbstractTripsBinding, MyTripsViewModel>() {

    /**
     * activityViewModels scopes the view model to the host activity, so every pager item shares
     * one MyTripsViewModel, whatever its type.
     */
    override val viewModel by activityViewModels<MyTripsViewModel>()

    /**
     * The binding is inflated once per fragment instance, so each onCreateView call returns the
     * same root view.
     */
    override val binding by lazy {
        AbstractTripsBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in the "upcoming", "cancelled_approved" and "past" branches, and
     * requestedController only in "requested"; reading one its branch did not set throws
     * UninitializedPropertyAccessException, so openCancelDialog must stay in step with these
     * branches.
     */
    lateinit var tripsController: EpoxyTripsController
    lateinit var requestedController: EpoxyRequestedTripsController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding needs a lifecycle owner to observe LiveData expressions in the layout;
        // using the view's owner stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun setUpViews() {
        // Scrolls back to the top when new items are inserted at the start of the list
        val callback = object : TripsListUpdateHost {
            // Changes, moves and removals are ignored; only inserts can cause a scroll.
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit

            override fun onInserted(position: Int, count: Int) {
                // A refresh that adds three new trips at the head calls onInserted(0, 3) and jumps
                // to the top, while the next page appended at position 20 calls onInserted(20, n)
                // and leaves the scroll position alone.
                if (position == DEFAULT_INDEX) {
                    binding.tripsList.scrollToPosition(DEFAULT_INDEX)
                }
            }

        }

        // A null or unrecognised type matches no branch, which leaves the list without a
        // controller and swipe-to-refresh without a listener.
        when (arguments?.getString("type")) {
            "upcoming" -> {
                // Only the upcoming list gets cancel and view handlers; a list cancel passes no
                // dialog, so the confirm callback has nothing to dismiss.
                tripsController =
                    EpoxyTripsController(
                        type = arguments?.getString("type"),
                        onCancelClicked = { openCancelDialog(it, null) },
                        onViewClicked = { trip ->
                            showCustomDialog(
                                contentBuilder = { with(it) {
                                    // This local binding shadows the fragment's binding for the
                                    // rest of the dialog builder, so later uses of binding refer
                                    // to the dialog layout.
                                    val binding = AbstractTripDetailsBinding.inflate(layoutInflater)
                                    binding.flight = trip
                                    binding.routeText.isSelected = true

                                    // The dialog shows two lists: flight details built from the
                                    // whole trip and a second list built from its passengers.
                                    val detailController =
                                        EpoxyUpcomingFlightDetailsController().apply {
                                            setData(trip)
                                        }

                                    val passengersController =
                                        EpoxyPassengersFlightDetailsController().apply {
                                            setData(trip.passengers)
                                        }
                                    binding.detailsRecycler.setController(detailController)
                                    binding.passengersRecycler.setController(passengersController)
                                    binding.closeButton.setOnClickListener {
                                        dismiss()
                                    }
                                    // The cancel listener gets the fragment, the trip, this dialog
                                    // and the number 1, whereas the requested-flight dialog passes
                                    // 0 in the same place.
                                    binding.cancelButton.setOnClickListener(
                                        CancelTripClickListener(
                                            this@MyTripsPagerItemFragment,
                                            trip,
                                            this, 1,
                                        )
                                    )
                                    binding.fileDownloadView.setOnClickListener(
                                        CertificateClickListener(
                                            trip,
                                            this@MyTripsPagerItemFragment
                                        )
                                    )

                                    binding.root
                                } },
                                fullScreen = true,
                            )
                        },
                        message = getString(R.string.no_upcoming_flights),
                    )

                // The listener is added before setController here; it turns each build's diff into
                // calls on the shared callback.
                tripsController.addModelBuildListener { it.dispatchTo(callback) }
                binding.tripsList.setController(tripsController)
                // Each PagingData the view model produces is handed to the controller, which diffs
                // it against the current pages.
                viewModel.fetchUpcomingFlights { pagingData ->
                    tripsController.submitData(pagingData)
                }
                // The spinner is cleared right after refresh is triggered, so it never waits for
                // the reload to finish.
                binding.swipeRefresh.setOnRefreshListener {
                    tripsController.refresh()
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            "requested" -> {
                // Same cancel path as the upcoming list, but openCancelDialog will pick the
                // requested-flight texts and call.
                val onCancelClick: (CancelDialogModel) -> Unit = { openCancelDialog(it, null) }
                // Editing goes through navigation with the flight instead of a confirm dialog.
                val onEditClick: (Flight) -> Unit = {
                    val event = EditRequestDirections(it)
                    findNavController().navigate(event)
                }
                // Opens a full-screen dialog for one requested flight, with a cancel button, an
                // edit button and an image that closes the dialog.
                val onItemClickDialog: (Flight) -> Unit = { trip ->
                    showCustomDialog(
                        contentBuilder = { with(it) {
                            val binding = FlightItemBinding.inflate(layoutInflater)
                            binding.flight = trip

                            val controller =
                                EpoxyRequestedFlightDetailsController().apply {
                                    setData(trip)
                                }

                            binding.recyclerView.setController(controller)
                            binding.imageView.setOnClickListener {
                                dismiss()
                            }
                            // Passes 0 in the last place where the upcoming dialog passes 1.
                            binding.primaryButton.setOnClickListener(
                                CancelTripClickListener(
                                    this@MyTripsPagerItemFragment,
                                    trip,
                                    this, 0,
                                )
                            )
                            binding.secondaryButton.setOnClickListener(
                                EditRequestClickListener(
                                    this@MyTripsPagerItemFragment,
                                    trip,
                                    this,
                                )
                            )
                            binding.root
                        } },
                        fullScreen = true,
                    )
                }
                // Assigned before openCancelDialog can run for this type, since its refresh after
                // a requested-flight cancel uses this field.
                requestedController =
                    EpoxyRequestedTripsController(
                        type = arguments?.getString("type"),
                        onCancelClicked = onCancelClick,
                        onEditClicked = onEditClick,
                        onViewClicked = onItemClickDialog,
                    )
                requestedController.addModelBuildListener { it.dispatchTo(callback) }
                binding.tripsList.setController(requestedController)
                viewModel.fetchRequestedFlights { pagingData ->
                    requestedController.submitData(pagingData)
                }
                // Back from editing a request: the cached pages are reloaded, as after a cancel.
                val savedState = findNavController().currentBackStackEntry?.savedStateHandle
                // The value defaults to false; LiveData re-delivers its latest value whenever an
                // observer attaches, for instance after the view is recreated.
                savedState?.getLiveData(NavigateUpAction.FLIGHT_EDITED, false)?.observe(viewLifecycleOwner) { edited ->
                    if (edited) {
                        // Resetting the flag before refreshing makes each edit cause exactly one
                        // refresh instead of another one every time the observer attaches.
                        savedState[NavigateUpAction.FLIGHT_EDITED] = false
                        requestedController.refresh()
                    }
                }
                binding.swipeRefresh.setOnRefreshListener {
                    requestedController.refresh()
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            "cancelled_requested" -> {
                // Kept in a local, so nothing outside this branch can reach it; it gets only the
                // type, with no click handlers or empty-list message.
                val controller =
                    EpoxyCancelledTripsController(arguments?.getString("type"))
                binding.tripsList.setController(controller)
                viewModel.fetchCancelledFlights(onSubmit = { pagingData ->
                    controller.submitData(pagingData)
                })
                // Added after the fetch has started, unlike the upcoming and requested branches.
                controller.addModelBuildListener { it.dispatchTo(callback) }
                binding.swipeRefresh.setOnRefreshListener {
                    controller.refresh()
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            "cancelled_approved" -> {
                // Cancelled-approved and past trips reuse EpoxyTripsController with no click
                // handlers, only a type-specific empty-list message.
                tripsController =
                    EpoxyTripsController(
                        type = arguments?.getString("type"),
                        message = getString(R.string.no_cancelled_flights),
                    )
                binding.tripsList.setController(tripsController)
                viewModel.fetchCancelledTripsFlights(onSubmit = { pagingData ->
                    tripsController.submitData(pagingData)
                })
                tripsController.addModelBuildListener { it.dispatchTo(callback) }
                binding.swipeRefresh.setOnRefreshListener {
                    tripsController.refresh()
                    binding.swipeRefresh.isRefreshing = false
                }
            }
            "past" -> {
                tripsController =
                    EpoxyTripsController(
                        type = arguments?.getString("type"),
                        message = getString(R.string.no_past_flights),
                    )
                binding.tripsList.setController(tripsController)
                viewModel.fetchPastFlights(onSubmit = { pagingData ->
                    tripsController.submitData(pagingData)
                })
                tripsController.addModelBuildListener { it.dispatchTo(callback) }
                binding.swipeRefresh.setOnRefreshListener {
                    tripsController.refresh()
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * Every type other than "upcoming" gets the requested-flight title, question, cancel call and
     * refresh of requestedController. A non-null dialog is dismissed inside the callback given to
     * the view model, then the list is refreshed. For example, for "requested" it calls
     * callCancelRequestedFlight with model.flightReqId and refreshes requestedController.
     */
    fun openCancelDialog(model: CancelDialogModel, dialog: BaseDialog?) {
        val type = arguments?.getString("type")
        val title = if (type == "upcoming")
            R.string.cancel_flight
        else
            R.string.cancel_requested_flight

        val subtitle = if (type == "upcoming")
            R.string.are_you_sure_you_want_to_cancel_flight
        else
            R.string.are_you_sure_you_want_to_cancel

        // The no action is empty, so declining changes nothing in the list or in the dialog passed
        // in.
        showConfirmDialog(
            title = title,
            question = subtitle,
            yesText = R.string.yes_cancel,
            noText = R.string.no_keep_it,
            icon = R.drawable.icon_cancel_jet,
            yesClick = {
                if (type == "upcoming")
                    viewModel.callCancelFlight(model.flightReqId, {
                        dialog?.dismiss()
                        tripsController.refresh()
                    })
                else
                    viewModel.callCancelRequestedFlight(model.flightReqId, {
                        dialog?.dismiss()
                        requestedController.refresh()
                    })
            },
            noClick = {
            },
            content = {
                val view =
                    if (type == "upcoming") {
                        // The two cancel layouts name their variable differently: model here,
                        // cancelDialogModel in the base layout.
                        CancelDialogBinding.inflate(layoutInflater).apply {
                            this.model = model
                        }
                    } else {
                        CancelDialogBindingBase.inflate(layoutInflater).apply {
                            cancelDialogModel = model
                        }
                    }
                view.root
            },
        )
    }

    /**
     * The type is stored in the arguments Bundle, which Android restores when it recreates the
     * fragment, so setUpViews can still read it after recreation.
     */
    object Factory {
        @JvmStatic
        fun newInstance(type: String): MyTripsPagerItemFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val fragment = MyTripsPagerItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /** The list's update callback (scrolls to the top on inserts at the start). */
    interface TripsListUpdateHost : ListUpdateCallback

    companion object {
        /**
         * Used both as the insert position that triggers a scroll and as the position scrolled to.
         */
        const val DEFAULT_INDEX = 0
    }
}
