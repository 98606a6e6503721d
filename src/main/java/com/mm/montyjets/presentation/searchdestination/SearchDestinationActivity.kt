package com.mm.montyjets.presentation.searchdestination

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding.DialogAirportsBinding
import app.databinding.SearchDestinationBinding
import app.dialog.MultiClickListener
import calendar.ActivityClickListener
import calendar.DialogClickListener
import calendar.GenericClickListener
import calendar.InjectableActivity
import com.mm.montyjets.R
import com.mm.montyjets.presentation.SignInFlowActivity
import com.mm.montyjets.presentation.core.contracts.showCustomDialog
import com.mm.montyjets.presentation.request.AirportsEpoxyPagerController
import kotlinx.coroutines.Job

@SuppressLint("SetTextI18n")
class SearchDestinationActivity : InjectableActivity<SearchDestinationBinding, SearchViewModel>() {

    @JvmField var searchJob: Job? = null
    private val searchViewModel by viewModels<SearchViewModel>()
    private val _binding by lazy {
        SearchDestinationBinding.inflate(layoutInflater)
    }

    /**
     * Lazy so the controller is built after construction. Its click handler reads the view model
     * and signInLauncher, which only exist once the activity is set up.
     */
    private val epoxyController: EpoxyFlightItemController by lazy {
        EpoxyFlightItemController { leg ->
            viewModel.emptyLegState.value = leg
            if (viewModel.isLoggedIn) {
                showCustomDialog(
                    EnquireDialogBuilder(this),
                    tag = "CurrentDialog",
                    cancelable = false,
                    fullScreen = true,
                    onDismiss = ClearAllFieldsAction(this)
                )
            } else {
                val intent = Intent(this, SignInFlowActivity::class.java)
                signInLauncher.launch(intent)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * which AndroidX requires of registerForActivityResult. The sign-in result goes to
     * EmptyLegResultListener.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        EmptyLegResultListener(this)
    )

    override val binding: SearchDestinationBinding
        get() = _binding

    override val viewModel: SearchViewModel
        get() = searchViewModel

    override fun setUpViews() {
        _binding.apply {
            // Data binding needs a lifecycle owner to observe LiveData in layout expressions.
            // Without it the bound views do not update.
            lifecycleOwner = this@SearchDestinationActivity
            setViewModel(this@SearchDestinationActivity.viewModel)
            // Several views share one listener class and are told apart only by the integer passed
            // in, so changing a number changes which action runs. Each view is the binding's view
            // for its listener's action: four open the from dialog, four the to dialog, then clear
            // all, swap and the calendar.
            toolbar.setNavigationOnClickListener(GenericClickListener(this@SearchDestinationActivity, 0))
            whereFromButton.setOnClickListener(ActivityClickListener(this@SearchDestinationActivity, 0))
            fromAirportButton.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 0))
            fromCityText.setOnClickListener(GenericClickListener(this@SearchDestinationActivity, 1))
            fromCodeText.setOnClickListener(ActivityClickListener(this@SearchDestinationActivity, 1))
            whereToButton.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 1))
            toAirportButton.setOnClickListener(GenericClickListener(this@SearchDestinationActivity, 2))
            toCityText.setOnClickListener(ActivityClickListener(this@SearchDestinationActivity, 2))
            toCodeText.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 2))
            clearAllText.setOnClickListener(GenericClickListener(this@SearchDestinationActivity, 3))
            recyclerView.setController(epoxyController)
            // First load of the empty legs. Later loads go through refreshEmptyLegsData with the
            // same callback.
            this@SearchDestinationActivity.viewModel.fetchRequestedFlights { pagingData ->
                epoxyController.setData(pagingData)
            }
            // The swap button also needs the binding to update its views
            swapButton.setOnClickListener(MultiClickListener(2, this, this@SearchDestinationActivity))
            dateText.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 3))
        }
    }

    /**
     * Refetches empty legs with the current view model state and replaces the list shown by the
     * controller.
     */
    fun refreshEmptyLegsData() {
        viewModel.fetchRequestedFlights { pagingData ->
            epoxyController.setData(pagingData)
        }
    }

    /*
     * On click of from edit Text a dialog appears and the data get changed.
     * On changed of search edit Text list get also changed
     * and after selection of item the dialog get closed and from Edit text get changed with selected Object.
     * */

    fun showFromDialog() {
        showCustomDialog(
            { dialog ->
                val dialogBinding = DialogAirportsBinding.inflate(layoutInflater)
                val controller =
                    AirportsEpoxyPagerController { airport ->
                        if (!viewModel.swapped) {
                            viewModel.selectedWhereFrom.value = airport
                        } else {
                            viewModel.selectedWhereTo.value = airport
                        }
                        // The typed search is reset before the refresh and dismissal so it does
                        // not carry into the next fetch.
                        viewModel.searchQuery.value = null
                        refreshEmptyLegsData()
                        // Dismissed last, after the selection and refresh are already applied.
                        dialog.dismiss()
                    }
                dialogBinding.apply {
                    closeIcon.setOnClickListener(GenericClickListener(dialog, 4))
                    title.text = getString(R.string.where_from)
                    airportList.setController(controller)
                    // Initial airport list for the current query. The text watcher below refetches
                    // as the user types.
                    viewModel.callFetchAirportsData {
                        controller.submitData(it)
                    }
                    searchInput.addTextChangedListener(
                        FromDestinationTextWatcher(this@SearchDestinationActivity, controller)
                    )
                }
                dialogBinding.root
            },
            tag = "",
            fullScreen = false,
            cancelable = false,
            onDismiss = {
                viewModel.clearSearchQuery()
            }
        )
    }

    /*
     * On click of to edit Text a dialog appears and the data get changed.
     * On changed of search edit Text list get also changed
     * and after selection of item the dialog get closed and To Edit text get changed with selected Object.
     * */

    fun showToDialog() {
        showCustomDialog(
            { dialog ->
                val dialogBinding = DialogAirportsBinding.inflate(layoutInflater)
                val controller =
                    AirportsEpoxyPagerController { airport ->
                        if (!viewModel.swapped) {
                            // After a swap this dialog writes to selectedWhereFrom, mirroring the
                            // where-from dialog.
                            viewModel.selectedWhereTo.value = airport
                        } else {
                            viewModel.selectedWhereFrom.value = airport
                        }
                        viewModel.searchQuery.value = null
                        refreshEmptyLegsData()
                        dialog.dismiss()
                    }
                dialogBinding.apply {

                    airportList.setController(controller)
                    closeIcon.setOnClickListener(DialogClickListener(dialog, 1))
                    title.text = getString(R.string.where_to)
                    viewModel.callFetchAirportsData {
                        controller.submitData(it)
                    }
                    searchInput.addTextChangedListener(
                        ToDestinationTextWatcher(this@SearchDestinationActivity, controller)
                    )
                }
                dialogBinding.root
            },
            tag = "",
            fullScreen = false,
            cancelable = false,
            onDismiss = {
                viewModel.clearSearchQuery()
            }
        )
    }
}
