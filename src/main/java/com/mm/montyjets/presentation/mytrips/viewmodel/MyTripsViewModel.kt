/*
 * Supplies paged trip lists to the My Trips screen and sends flight and flight-request
 * cancellations. Each of five lazily built state flows wraps one repository paging flow, caches it
 * in viewModelScope and shares it with an empty starting page. A fetch method launches a coroutine
 * that passes every PagingData it emits to a callback. initEpoxyControllers picks a controller by
 * tab key, wires its callbacks, starts the matching fetch into controller.submitData and then
 * hands the controller back to the caller.
 */
package com.mm.montyjets.presentation.mytrips.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mm.montyjets.presentation.core.EpoxyPagerController
import com.mm.montyjets.data.local.CancelDialogModel
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.data.remote.model.FlightX
import com.mm.montyjets.data.remote.repository.TripsRepository
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.CancelFlightRequestUseCase
import com.mm.montyjets.domain.use_case.CancelFlightUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import com.mm.montyjets.presentation.mytrips.epoxycontrollers.EpoxyCancelledTripsController
import com.mm.montyjets.presentation.mytrips.epoxycontrollers.EpoxyRequestedTripsController
import com.mm.montyjets.presentation.mytrips.epoxycontrollers.EpoxyTripsController
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import navigation.EditRequestDirections

class MyTripsViewModel(
    languageManager: LanguageManager,
    private val tripsRepository: TripsRepository,
    private val cancelFlightUseCase: CancelFlightUseCase,
    private val cancelFlightRequestUseCase: CancelFlightRequestUseCase,
    val userRepository: UserRepository
) :
    BaseFragmentViewModel(languageManager) {


    /**
     * The flow is built on first access and reused on every later access; runBlocking holds the
     * calling thread until building it finishes. cachedIn keeps pages already loaded while the
     * scope lives. stateIn with Lazily starts the upstream at the first collector and keeps it
     * running until viewModelScope is cancelled, so collectors first see PagingData.empty().
     */
    private val upComingStateFlow by lazy {
        runBlocking {
            tripsRepository.getUpcomingFlights()
                .cachedIn(viewModelScope)
                .stateIn(
                    viewModelScope,
                    SharingStarted.Lazily,
                    PagingData.empty()
                )
        }
    }

    /**
     * Built the same way as upComingStateFlow, for requested flights.
     */
    private val requestedFlightsStateFlow by lazy {
        runBlocking {
            tripsRepository.getRequestedFlights()
                .cachedIn(viewModelScope)
                .stateIn(
                    viewModelScope,
                    SharingStarted.Lazily,
                    PagingData.empty()
                )
        }
    }

    /**
     * Built the same way, for cancelled flight requests, which the "cancelled_requested" tab
     * shows.
     */
    private val cancelledFlightsStateFlow by lazy {
        runBlocking {
            tripsRepository.getCancelledFlights()
                .cachedIn(viewModelScope)
                .stateIn(
                    viewModelScope,
                    SharingStarted.Lazily,
                    PagingData.empty()
                )
        }
    }

    /**
     * Built the same way, for the "cancelled_approved" tab, and typed FlightX rather than Flight.
     */
    private val cancelledTripsFlightsStateFlow by lazy {
        runBlocking {
            tripsRepository.getCancelledTripsFlights()
                .cachedIn(viewModelScope)
                .stateIn(
                    viewModelScope,
                    SharingStarted.Lazily,
                    PagingData.empty()
                )
        }
    }


    /**
     * Built the same way, for past flights.
     */
    private val pastFlightsStateFlow by lazy {
        runBlocking {
            tripsRepository.getPastFlights()
                .cachedIn(viewModelScope)
                .stateIn(
                    viewModelScope,
                    SharingStarted.Lazily,
                    PagingData.empty()
                )
        }
    }

    /**
     * Collecting a StateFlow never completes on its own, so each call adds a collector that lives
     * as long as viewModelScope; two calls make onSubmit run twice for every emission.
     */
    fun fetchUpcomingFlights(onSubmit: suspend (data: PagingData<FlightX>) -> Unit) {
        viewModelScope.launch {
            upComingStateFlow.collect(onSubmit)
        }
    }

    fun fetchRequestedFlights(onSubmit: suspend (data: PagingData<Flight>) -> Unit) {
        viewModelScope.launch {
            requestedFlightsStateFlow.collect(onSubmit)
        }
    }

    fun fetchCancelledFlights(onSubmit: suspend (data: PagingData<Flight>) -> Unit) {
        viewModelScope.launch {
            cancelledFlightsStateFlow.collect(onSubmit)
        }
    }

    fun fetchPastFlights(onSubmit: suspend (data: PagingData<FlightX>) -> Unit) {
        viewModelScope.launch {
            pastFlightsStateFlow.collect(onSubmit)
        }
    }


    fun fetchCancelledTripsFlights(onSubmit: suspend (data: PagingData<FlightX>) -> Unit) {
        viewModelScope.launch {
            cancelledTripsFlightsStateFlow.collect(onSubmit)
        }
    }

    fun callCancelFlight(
        id: Int?,
        onSuccess: () -> Unit,
    ) {
        // A null id is sent to the use case as -1, and onSuccess is passed to the inherited
        // collect as its second argument.
        collect(cancelFlightUseCase.cancelFlight(id ?: -1), {
            onSuccess()
        })
    }


    fun callCancelRequestedFlight(
        flightRequestId: Int?,
        onSuccess: () -> Unit,
    ) {
        // Same pattern as callCancelFlight, with a null request id sent as -1.
        collect(cancelFlightRequestUseCase.cancelRequestedFlight(flightRequestId ?: -1), {
            onSuccess()
        })
    }

    /**
     * Blocks the calling thread until the repository answers.
     */
    fun isUserLoggedIn(): Boolean = runBlocking {
        userRepository.isUserLoggedIn()
    }

    fun initEpoxyControllers(
        selectedTab: String?,
        openCancelDialog: (cancelDialogModel: CancelDialogModel) -> Unit,
        openUpcomingDetailsDialog: (flight: FlightX) -> Unit,
        onControllerInitialized: (controller: EpoxyPagerController<*>) -> Unit,
        openDetailsDialog: (flight: Flight) -> Unit
    ) {

        // Tab keys are matched exactly; null or any other key builds no controller, starts no
        // fetch and never calls onControllerInitialized.
        if (selectedTab == "upcoming") {

            // The two lambdas forward the cancel and details actions to the caller's dialog
            // callbacks.
            val controller = EpoxyTripsController(
                selectedTab,
                {
                    openCancelDialog(it)
                },
                {
                    openUpcomingDetailsDialog(it)
                }

            )
            fetchUpcomingFlights {
                controller.submitData(it)
            }

            onControllerInitialized(controller)

        } else if (selectedTab == "requested") {

            val controller = EpoxyRequestedTripsController(
                selectedTab,
                { openCancelDialog(it) },
                { navigateTo(EditRequestDirections(it)) },
                {
                    openDetailsDialog(it)
                }
            )
            fetchRequestedFlights {
                controller.submitData(it)
            }

            onControllerInitialized(controller)

        } else if (selectedTab == "cancelled_requested") {

            // Built with the tab key alone, so this tab wires no item actions.
            val controller = EpoxyCancelledTripsController(selectedTab)
            fetchCancelledFlights {
                controller.submitData(it)
            }

            onControllerInitialized(controller)
        } else if (selectedTab == "cancelled_approved") {
            // The "cancelled_approved" and "past" tabs reuse EpoxyTripsController with only the
            // tab key, so neither cancel nor details callbacks are wired.
            val controller = EpoxyTripsController(selectedTab)

            fetchCancelledTripsFlights {
                controller.submitData(it)
            }

            onControllerInitialized(controller)
        } else if (selectedTab == "past") {

            val controller = EpoxyTripsController(selectedTab)

            fetchPastFlights {
                controller.submitData(it)
            }

            // The fetch for the past tab is launched before the controller is returned.
            onControllerInitialized(controller)
        }
    }

}
