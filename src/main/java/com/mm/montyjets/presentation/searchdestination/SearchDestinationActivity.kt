package com.mm.montyjets.presentation.searchdestination

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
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
class SearchDestinationActivity : InjectableActivity() {

    lateinit var navigator: Job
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
            getViewModel().emptyLegState.value = leg
            if (getViewModel().isLoggedIn()) {
                showCustomDialog(
                    EnquireDialogBuilder(this),
                    dialogIdentifier = "CurrentDialog",
                    shouldWrapContent = false,
                    makeFullScreen = true,
                    onResetListener = ClearAllFieldsAction(this)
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

    override fun getBinding(): ViewBinding {
        return _binding
    }

    override fun getViewModel(): SearchViewModel {
        return searchViewModel
    }

    override fun setUpViews() {
        _binding.apply {
            // Data binding needs a lifecycle owner to observe LiveData in layout expressions.
            // Without it the bound views do not update.
            lifecycleOwner = this@SearchDestinationActivity
            viewModel = this@SearchDestinationActivity.getViewModel()
            // Several views share one listener class and are told apart only by the integer passed
            // in, so changing a number changes which action runs.
            toolbar.setNavigationOnClickListener(GenericClickListener(this@SearchDestinationActivity, 0))
            fromLocationEditTxt.setOnClickListener(ActivityClickListener(this@SearchDestinationActivity, 0))
            toLocationEditTxt.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 0))
            customDateSelectionView.setOnClickListener(GenericClickListener(this@SearchDestinationActivity, 1))
            emptyLegsInfoTitle.setOnClickListener(ActivityClickListener(this@SearchDestinationActivity, 1))
            headerLayout.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 1))
            backButton.setOnClickListener(GenericClickListener(this@SearchDestinationActivity, 2))
            fromLocationLayout.setOnClickListener(ActivityClickListener(this@SearchDestinationActivity, 2))
            toLocationLayout.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 2))
            dateLayout.setOnClickListener(GenericClickListener(this@SearchDestinationActivity, 3))
            recyclerView.setController(epoxyController)
            // First load of the empty legs. Later loads go through refreshEmptyLegsData with the
            // same callback.
            this@SearchDestinationActivity.getViewModel().fetchRequestedFlights { pagingData ->
                epoxyController.setData(pagingData)
            }
            // The swap button also needs the binding to update its views
            swapBtn.setOnClickListener(MultiClickListener(2, this, this@SearchDestinationActivity))
            clearAllButton.setOnClickListener(SearchDestinationClickListener(this@SearchDestinationActivity, 3))
        }
    }

    /**
     * Refetches empty legs with the current view model state and replaces the list shown by the
     * controller.
     */
    fun refreshEmptyLegsData() {
        getViewModel().fetchRequestedFlights { pagingData ->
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
                        if (!getViewModel().swapped) {
                            getViewModel().selectedWhereFrom.value = airport
                        } else {
                            getViewModel().selectedWhereTo.value = airport
                        }
                        // The typed search is reset before the refresh and dismissal so it does
                        // not carry into the next fetch.
                        getViewModel().searchQuery.value = null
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
                    getViewModel().callFetchAirportsData {
                        controller.submitData(it)
                    }
                    searchInput.addTextChangedListener(
                        FromDestinationTextWatcher(this@SearchDestinationActivity, controller)
                    )
                }
                dialogBinding.root
            },
            dialogIdentifier = null,
            makeFullScreen = false,
            shouldWrapContent = false,
            onResetListener = {
                getViewModel().clearSearchQuery()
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
                        if (!getViewModel().swapped) {
                            // After a swap this dialog writes to selectedWhereFrom, mirroring the
                            // where-from dialog.
                            getViewModel().selectedWhereTo.value = airport
                        } else {
                            getViewModel().selectedWhereFrom.value = airport
                        }
                        getViewModel().searchQuery.value = null
                        refreshEmptyLegsData()
                        dialog.dismiss()
                    }
                dialogBinding.apply {

                    airportList.setController(controller)
                    closeIcon.setOnClickListener(DialogClickListener(dialog, 1))
                    title.text = getString(R.string.where_to)
                    getViewModel().callFetchAirportsData {
                        controller.submitData(it)
                    }
                    searchInput.addTextChangedListener(
                        ToDestinationTextWatcher(this@SearchDestinationActivity, controller)
                    )
                }
                dialogBinding.root
            },
            dialogIdentifier = null,
            makeFullScreen = false,
            shouldWrapContent = false,
            onResetListener = {
                getViewModel().clearSearchQuery()
            }
        )
    }

}
