/*
 * Holds the state for searching empty-leg flights and for enquiring about one of them. The date,
 * origin and destination flows feed isFilterApplied and are read by value in
 * fetchRequestedFlights. The enquiry fields feed canSubmit and are read in callEnquireFlight,
 * which builds its request around the leg in emptyLegState. Airports arrive as paged data through
 * callbacks, with each new call replacing the previous collection.
 */
package com.mm.montyjets.presentation.searchdestination

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.data.remote.model.FlightEnquireRequest
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.EnquireFlightUseCase
import com.mm.montyjets.domain.use_case.FetchEmptyLegsUseCase
import com.mm.montyjets.presentation.core.BaseViewModel
import com.mm.montyjets.presentation.request.RequestDataSource
import com.mm.montyjets.utils.DialogUtils
import app.injection.EnquireViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import repository.IReservationRepository

class SearchViewModel(
    languageManager: LanguageManager,
    private val emptyLegsUseCase: FetchEmptyLegsUseCase,
    private val iReservationRepository: IReservationRepository,
    private val userRepository: UserRepository,
    private val enquireFlightUseCase: EnquireFlightUseCase,
) : BaseViewModel(languageManager), EnquireViewModel {

    /**
     * Read only by fetchRequestedFlights. The selected airport flows themselves are never
     * exchanged, so the UI must keep this flag in step with what it shows.
     */
    var swapped: Boolean = false

    val selectedDate: MutableStateFlow<String?> = MutableStateFlow(null)
    val selectedWhereTo: MutableStateFlow<Airport?> = MutableStateFlow(null)

    val selectedWhereFrom: MutableStateFlow<Airport?> = MutableStateFlow(null)

    val searchQuery: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * Any one filter is enough. An empty date string counts as unset, and the value stays false
     * until something collects this flow.
     */
    val isFilterApplied = combine(
        selectedDate,
        selectedWhereFrom,
        selectedWhereTo
    ) { selectedDate,
        whereFrom,
        whereTo ->

        !selectedDate.isNullOrEmpty() || whereFrom != null || whereTo != null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = false)

    /**
     * Every pager built by callFetchAirportsData shares this config, which loads ten airports per
     * page.
     */
    private val pagingConfig = PagingConfig(pageSize = 10, prefetchDistance = 0)

    val emptyLegState = MutableStateFlow<EmptyLegsItem?>(null)

    private val nbOfPassengers = MutableStateFlow<String?>(null)

    private val additionalInfo = MutableStateFlow("")

    /**
     * The default method, restored by clearAllFields.
     */
    private val paymentMethod = MutableStateFlow("cash")

    private val isChecked = MutableStateFlow(false)

    override fun isChecked() = isChecked


    /**
     * Both conditions are needed: "2" with the box unticked gives false, and so does "0" with it
     * ticked. A null or empty count short-circuits before toInt is reached.
     */
    private val canSubmit = combine(
        nbOfPassengers, isChecked
    ) { nbOfPassengers, isChecked ->
        !nbOfPassengers.isNullOrEmpty() && nbOfPassengers.toInt() >= 1 && isChecked
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialValue = false)

    // Blocks the caller until the repository answers
    val isLoggedIn: Boolean
        get() = runBlocking {
            userRepository.isUserLoggedIn()
        }
    override fun scope() = viewModelScope

    override fun emptyLegState() = emptyLegState

    override fun nbOfPassengers() = nbOfPassengers

    override fun additionalInfo() = additionalInfo

    override fun paymentMethod() = paymentMethod

    override fun canSubmit() = canSubmit

    override fun callEnquireFlight(onSuccess: () -> Unit, onError: (String) -> Unit) {
        // Date and time are both derived from the same departureTime of the selected leg. With no
        // leg selected, the id and that departureTime are null.
        val enquireRequest = FlightEnquireRequest(emptyLegState.value?.id,
            nbOfPassengers.value?.toInt(),
            DialogUtils.formatDate(emptyLegState.value?.departureTime),
            DialogUtils.formatTime(emptyLegState.value?.departureTime),
            additionalInfo.value,
            paymentMethod.value,
            "1")

        // Success calls onSuccess whatever the payload is. On error, only the message is passed on
        // and the other two values are dropped.
        collect(enquireFlightUseCase.enquireFlight(enquireRequest), {
            onSuccess()
        }, { _, message, _ ->
            onError(message)
        })

    }

    /**
     * Resets only the search filters, so the enquiry fields and swapped keep their values.
     */
    fun clearAll(){
        selectedDate.value = null
        selectedWhereFrom.value = null
        selectedWhereTo.value = null
    }

    /**
     * The passenger count becomes an empty string rather than null, and either way canSubmit turns
     * false.
     */
    fun clearAllFields(){
        nbOfPassengers.value = ""
        paymentMethod.value = "cash"
        additionalInfo.value = ""
        isChecked.value = false
    }

    fun fetchRequestedFlights(onSuccess: (List<EmptyLegsItem>) -> Unit) {
        // When swapped, departure and arrival airports trade places
        val departureId = if (swapped.not()) selectedWhereFrom.value?.id else selectedWhereTo.value?.id
        // For example, from A to B with swapped true sends departure B and arrival A.
        val arrivalId = if (swapped.not()) selectedWhereTo.value?.id else selectedWhereFrom.value?.id
        val date = selectedDate.value

        // A missing date is sent as an empty string. A null result is skipped, so onSuccess is not
        // called for it.
        collect(
            emptyLegsUseCase.fetchEmptyLegs(
                departureId = departureId,
                arrivalId = arrivalId,
                date = date ?: ""
            ),
            onSuccess = { it?.let { items -> onSuccess(items) } }
        )
    }

    private var airportsJob: Job? = null

    fun callFetchAirportsData(onSubmit: suspend (PagingData<Airport>) -> Unit) {
        // Cancelling first means only the latest collection delivers pages to onSubmit.
        airportsJob?.cancel()
        airportsJob = viewModelScope.launch {
            // The factory reads searchQuery when each new paging source is created, so a changed
            // query only applies once the source is recreated or this is called again. Each call
            // starts its own collection, which lasts until the next call.
            Pager(config = pagingConfig, pagingSourceFactory = {
                RequestDataSource(iReservationRepository::getAirports, searchQuery.value)
            }).flow.cachedIn(this).collect {
                onSubmit(it)
            }
        }
    }

    /**
     * The cleared query only reaches the list once a new paging source is created.
     */
    fun clearSearchQuery(){
        searchQuery.value = null
    }
}
