/*
 * Backs the explore dashboard and the empty-leg enquiry form. Dashboard data from the use case is
 * pushed into exploreController. Item clicks go through a login check, then either store the
 * chosen empty leg or navigate, and the outcome reaches the UI through the mediator only while one
 * is attached. The form fields are mutable flows handed to the enquiry UI, which writes them
 * directly. canSubmit is derived from two of them, and callEnquireFlight reads them all at call
 * time to build the request.
 */
package com.mm.montyjets.presentation.explore

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.mm.montyjets.R
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.DashboardItem
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.data.remote.model.FlightEnquireRequest
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.EnquireFlightUseCase
import com.mm.montyjets.domain.use_case.GetDashBoardUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import com.mm.montyjets.utils.DialogUtils
import app.injection.EnquireViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mediator.UiViewModelMediator

class ExploreViewModel(
    languageManager: LanguageManager,
    getDashBoardUseCase: GetDashBoardUseCase,
    private val userRepository: UserRepository,
    private val enquireFlightUseCase: EnquireFlightUseCase,
) : BaseFragmentViewModel(languageManager), EnquireViewModel {

    /**
     * Set by attach and cleared by detach; the click callbacks use safe calls, so events arriving
     * while detached are silently dropped.
     */
    private var uiViewModelMediator: UiViewModelMediator? = null

    init {
        // Each emission from fetchDashboard replaces the controller's whole data set.
        collect(getDashBoardUseCase.fetchDashboard()) {
            exploreController.setData(it)
        }
    }

    /**
     * The first lambda handles dashboard item clicks; the trailing lambda opens the search
     * destination activity.
     */
    val exploreController = ExploreController({ dashboardItem, position ->
        onDashBoardClicked(
            dashboardItem,
            position,
            { uiViewModelMediator?.onLoginRequired() },
            { uiViewModelMediator?.onEmptyLegSelected() },
            { destinationId -> uiViewModelMediator?.onNavigate(destinationId) },
        )
    }) {
        navigateTo(ActionOnlyNavDirections(R.id.action_fragment_explore_to_searchDestinationActivity))
    }

    private val emptyLegState: MutableStateFlow<EmptyLegsItem?> = MutableStateFlow(null)
    private val nbOfPassengers: MutableStateFlow<String?> = MutableStateFlow(null)
    private val additionalInfo: MutableStateFlow<String> = MutableStateFlow("")
    private val paymentMethod: MutableStateFlow<String> = MutableStateFlow("cash")
    private val isChecked: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * True only when the passenger text is non-empty and the box is checked, e.g. "2" with true
     * gives true, while null or "" gives false whatever isChecked holds; it starts as false and is
     * only computed while collected.
     */
    private val canSubmit: StateFlow<Boolean> =
        combine(nbOfPassengers, isChecked) { passenger, checked ->
            !passenger.isNullOrEmpty() && checked
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    private fun onDashBoardClicked(
        dashboardItem: DashboardItem,
        position: Int,
        onLoginRequired: () -> Unit,
        onEmptyLegSelected: () -> Unit,
        onNavigate: (Int) -> Unit,
    ) {
        viewModelScope.launch {
            // Logged-out users get only the login callback; no state changes and no navigation.
            if (!userRepository.isUserLoggedIn()) {
                onLoginRequired()
                return@launch
            }
            // Position 0 opens the empty leg enquiry, position 1 the request screen
            when (position) {
                0 -> {
                    // Without an empty leg the stored state is left as it was and
                    // onEmptyLegSelected is not called.
                    if (dashboardItem.emptyLeg == null) {
                        showToast("No empty leg provided")
                        return@launch
                    }
                    // Stored before the callback so the enquiry UI reads the newly selected leg.
                    emptyLegState.value = dashboardItem.emptyLeg
                    onEmptyLegSelected()
                }

                1 -> {
                    onNavigate(R.id.fragment_request)
                }
            }
        }
    }

    /**
     * Passengers become "" rather than null, which canSubmit treats the same; emptyLegState is
     * kept.
     */
    fun clearAllFields() {
        nbOfPassengers.value = ""
        paymentMethod.value = "cash"
        additionalInfo.value = ""
        isChecked.value = false
    }

    override fun callEnquireFlight(
        onSuccess: () -> Unit, onError: (String) -> Unit,
    ) {
        // Field values are read once here; a null passenger count passes null, while text that is
        // not a number, such as "", makes toInt throw before the request is built.
        collect(
            enquireFlightUseCase.enquireFlight(
                enquireRequest = FlightEnquireRequest(
                    flightId = emptyLegState.value?.id,
                    nbrOfPassenger = nbOfPassengers.value?.toInt(),
                    departureDate = DialogUtils.formatDate(emptyLegState.value?.departureTime),
                    departureTime = DialogUtils.formatTime(emptyLegState.value?.departureTime),
                    additionalInfo = additionalInfo.value,
                    paymentMethod = paymentMethod.value,
                    enquireType = "1"
                )
            ),
            {
                onSuccess()
            },
            { _, message, _ ->
                onError(message)
            }
        )
    }

    /**
     * Returns the live flow itself, so UI writes land directly in the state callEnquireFlight
     * reads.
     */
    override fun additionalInfo(): MutableStateFlow<String> = additionalInfo

    fun attach(uiViewModelMediator: UiViewModelMediator) {
        this.uiViewModelMediator = uiViewModelMediator
    }

    override fun canSubmit(): StateFlow<Boolean> = canSubmit

    fun detach() {
        this.uiViewModelMediator = null
    }

    override fun emptyLegState(): MutableStateFlow<EmptyLegsItem?> = emptyLegState

    override fun isChecked(): MutableStateFlow<Boolean> = isChecked

    override fun nbOfPassengers(): MutableStateFlow<String?> = nbOfPassengers

    override fun paymentMethod(): MutableStateFlow<String> = paymentMethod

    /**
     * Work launched here is cancelled when the ViewModel is cleared.
     */
    override fun scope(): CoroutineScope = viewModelScope

}
