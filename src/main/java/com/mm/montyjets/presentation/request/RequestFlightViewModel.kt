/*
 * Holds the form state for requesting a new flight or editing a pending request, and builds the
 * model for the matching use case from it. Each field is a MutableStateFlow, and
 * isRequestAvailable recombines them on every change so a screen can enable submission. For an
 * edit, flight must be set and fillFieldsFromSourceFlightData called before submitting; this
 * copies the first detail into the fields and routes submitFlightRequest to the edit use case.
 * Airport search builds a new Pager on each fetch, cancels the previous collection and passes
 * every PagingData to the caller.
 */
package com.mm.montyjets.presentation.request

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.data.remote.model.EditFlightRequestModel
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.data.remote.model.FlightDetailsRequest
import com.mm.montyjets.data.remote.model.RequestFlightModel
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.EditFlightRequestUseCase
import com.mm.montyjets.domain.use_case.RequestFlightUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import repository.IReservationRepository

class RequestFlightViewModel(
    languageManager: LanguageManager,
    private val iReservationRepository: IReservationRepository,
    private val requestFlightUseCase: RequestFlightUseCase,
    private val editFlightRequestUseCase: EditFlightRequestUseCase,
    val userRepository: UserRepository,
) : BaseFragmentViewModel(languageManager) {

    // Edit flight reference to use when it's edit (Edit pending request flow)
    var flight: Flight? = null

    /**
     * Only fillFieldsFromSourceFlightData sets this, and nothing here sets it back to false, so a
     * view model that has loaded a flight keeps submitting edits.
     */
    var isEditFlow: Boolean = false
    /**
     * When true, both requests send the selected destination as the origin and the selected origin
     * as the destination. For example, from A and to B go out as airportFrom B and airportTo A.
     */
    var swapped = false

    /**
     * Starts at 2, the only trip type for which a return date is required and sent.
     */
    val tripType = MutableStateFlow(2)
    val selectedWhereTo = MutableStateFlow<Airport?>(null)
    val selectedWhereFrom = MutableStateFlow<Airport?>(null)
    val searchQuery = MutableStateFlow<String?>(null)
    val departureDate = MutableStateFlow("")
    val returnDate = MutableStateFlow("")
    val passengersCount = MutableStateFlow("")

    // True once every field the selected trip type needs has been filled in
    val isRequestAvailable = combine(
        tripType,
        selectedWhereTo,
        selectedWhereFrom,
        departureDate,
        returnDate,
        passengersCount
    ) {
        // Reads each flow's current value rather than the combined arguments. With any trip type
        // other than 2, an empty returnDate still passes. Eager sharing starts at false and
        // updates as soon as the scope runs.
        selectedWhereFrom.value != null
                && selectedWhereTo.value != null
                && departureDate.value.isNotEmpty()
                && (returnDate.value.isNotEmpty() || tripType.value != 2)
                && passengersCount.value.isNotEmpty()
    }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )

    /**
     * Requires flight with a non-null flightReqId and statusId, both airports selected, and a
     * passengersCount that parses as an Int. Otherwise building the model throws before anything
     * is sent. The response code from the error callback is dropped.
     */
    fun callEditRequest(
        onSuccess: () -> Unit,
        onFailure: (message: String, messageResource: Int) -> Unit,
    ) {
        collect(
            editFlightRequestUseCase.editFlightRequest(
                EditFlightRequestModel(
                    flightReqId = flight?.flightReqId!!,
                    flightTypeId = tripType.value,
                    flightRequestDetails = listOf(
                        FlightDetailsRequest(
                            airportFrom = if (swapped) {
                                selectedWhereTo.value!!.id
                            } else {
                                selectedWhereFrom.value!!.id
                            },
                            airportTo = if (swapped) {
                                selectedWhereFrom.value!!.id
                            } else {
                                selectedWhereTo.value!!.id
                            },
                            departureDate = departureDate.value,
                            nbrOfPassenger = passengersCount.value.toInt(),
                            returnDate = if (tripType.value == 2) returnDate.value else null
                        )
                    ),
                    statusId = flight?.statusId!!
                )
            ),
            onSuccess = { onSuccess() },
            onError = { responseCode, message, messageResource -> onFailure(message, messageResource) }
        )
    }

    /**
     * Has the same preconditions on airports and passengersCount as callEditRequest but needs no
     * flight. It sends one detail whose returnDate is null unless tripType is 2.
     */
    fun callRequestFlight(
        onSuccess: () -> Unit,
        onFailure: (message: String, messageResource: Int) -> Unit,
    ) {
        collect(
            requestFlightUseCase(
                RequestFlightModel(
                    flightTypeId = tripType.value,
                    flightDetails = listOf(
                        FlightDetailsRequest(
                            airportFrom = if (swapped) {
                                selectedWhereTo.value!!.id
                            } else {
                                selectedWhereFrom.value!!.id
                            },
                            airportTo = if (swapped) {
                                selectedWhereFrom.value!!.id
                            } else {
                                selectedWhereTo.value!!.id
                            },
                            departureDate = departureDate.value,
                            nbrOfPassenger = passengersCount.value.toInt(),
                            returnDate = if (tripType.value == 2) returnDate.value else null
                        )
                    )
                )
            ),
            onSuccess = {
                onSuccess()
            },
            onError = { responseCode, message, messageResource ->
                onFailure(message, messageResource)
            }
        )
    }

    // The edit flow updates the request it was opened with; otherwise a new one is sent.
    fun submitFlightRequest(
        onRequestSent: () -> Unit,
        onRequestError: (String?, Int?) -> Unit,
        onFlightEdited: () -> Unit,
        onEditError: (String?, Int?) -> Unit,
    ) {
        // The error callbacks only ever receive non-null values here, even though their parameter
        // types allow null.
        if (isEditFlow) callEditRequest(onFlightEdited, onEditError)
        else callRequestFlight(onRequestSent, onRequestError)
    }

    /**
     * Does nothing when flight is null. Only the first flight request detail is used. Without one,
     * or without its departure date, those fields are left empty.
     */
    fun fillFieldsFromSourceFlightData() {
        flight?.also {
            isEditFlow = true
            // A null type id becomes -1, which makes the return date optional in
            // isRequestAvailable.
            tripType.value = flight?.getFlightTypeId() ?: -1
            // If the flight has no details, both airports become null and the request stays
            // unavailable until they are chosen again.
            selectedWhereFrom.value = it.flightRequestDetails?.firstOrNull()?.airportFrom?.toAirport()
            selectedWhereTo.value = it.flightRequestDetails?.firstOrNull()?.airportTo?.toAirport()
            departureDate.value = it.flightRequestDetails?.firstOrNull()?.departureDate ?: ""
            returnDate.value = it.flightRequestDetails?.firstOrNull()?.returnDate ?: ""
            passengersCount.value = it.flightRequestDetails?.firstOrNull()?.nbrOfPassenger?.toString() ?: ""
        }
    }

    /**
     * tripType, flight, isEditFlow and swapped keep their values, so a session in edit mode stays
     * in edit mode after a reset.
     */
    fun resetAllFields() {
        selectedWhereFrom.value = null
        selectedWhereTo.value = null
        departureDate.value = ""
        returnDate.value = ""
        passengersCount.value = ""
    }

    /**
     * Ten items per page. With prefetchDistance 0, the next page is requested only once the last
     * loaded item is accessed.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 10, // Adjust the page size based on your requirement
        prefetchDistance = 0,
        enablePlaceholders = true, // paging rejects prefetchDistance 0 without placeholders
    )

    /**
     * Keeps the collection started by the latest callFetchAirportsData call so that the next call
     * can cancel it.
     */
    private var airportsJob: Job? = null

    /**
     * searchQuery is read each time the Pager creates a RequestDataSource, not observed, so
     * changing the query alone does not refresh the list; another call is needed.
     */
    fun callFetchAirportsData(onSubmit: suspend (data: PagingData<Airport>) -> Unit) {
        val apiCall = iReservationRepository::getAirports
        // Each call starts another collection in viewModelScope. Earlier collections keep running
        // until the next call.
        airportsJob?.cancel()
        airportsJob = viewModelScope.launch {
            val data = Pager(pagingConfig) {
                RequestDataSource(
                    apiCall,
                    searchQuery.value
                )
            }.flow.cachedIn(this)
            data.collect {
                // onSubmit suspends, so a slow consumer delays collection of the next PagingData.
                onSubmit(it)
            }
        }
    }

    /**
     * The next callFetchAirportsData passes null to RequestDataSource as the query.
     */
    fun clearSearchQuery() {
        searchQuery.value = null
    }

    /**
     * runBlocking blocks the calling thread until the repository returns, so calling this on the
     * main thread stalls it for that long.
     */
    fun isUserLoggedIn(): Boolean = runBlocking {
        userRepository.isUserLoggedIn()
    }

}
