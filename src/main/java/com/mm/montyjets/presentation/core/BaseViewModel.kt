/*
 * Routes UI actions such as navigation, toasts, the loader and language changes through an
 * attached UiMediator's host, and turns Resource flows into those actions. Until attachMediator is
 * called, or after detachMediator, the navigation, toast and loader calls do nothing. The collect
 * method gathers a Resource flow on IO and switches to Main for each item. For every non-Loading
 * item it hides the loader, then hands success data to the caller, shows the loader, reports an
 * error, or resets the session. prefStore is lateinit and must be assigned before a
 * TerminatingError reaches collect.
 */
package com.mm.montyjets.presentation.core

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.mm.montyjets.R
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.local.PrefsStore
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.presentation.activities.HomeActivity
import com.mm.montyjets.presentation.core.contracts.navigateAndClearTask
import com.mm.montyjets.presentation.core.contracts.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvvm.UiMediator

open class BaseViewModel(
    private val languageManager: LanguageManager
) : ViewModel() {
    private var lastSetLanguage = ""

    val language: String
        get() = languageManager.getLanguage()

    private val _languageChangedEvent = languageManager.langSharedFlow
    /**
     * Exposes the manager's shared flow under the read-only SharedFlow type, so callers can
     * observe language changes but not emit them.
     */
    val languageChangedEvent: SharedFlow<String> = _languageChangedEvent

    lateinit var prefStore: PrefsStore

    private var uiMediator: UiMediator? = null
    fun updateProgress() {}

    fun attachMediator(uiMediator: UiMediator) {
        this.uiMediator = uiMediator
    }

    fun detachMediator() {
        this.uiMediator = null
    }

    /**
     * Closes the topmost stacked dialog when one exists, and otherwise pops the navigation back
     * stack, so a back action affects only one layer.
     */
    fun navigateBack() {
        uiMediator?.host?.apply {
            if (dialogStack.isNotEmpty()) {
                dialogStack.peek().dismiss()
            } else {
                navController?.popBackStack()
            }
        }
    }

    /**
     * Navigation runs in a coroutine on viewModelScope, so it happens after this call returns and
     * is dropped if the view model is cleared first.
     */
    fun navigateTo(navDirections: NavDirections, clearTask: Boolean = false) {
        viewModelScope.launch {
            uiMediator?.let {
                it.host.navigateAndClearTask(navDirections, clearTask)
            }
        }
    }

    /**
     * With the defaults, the message is empty and resID is -1; the host's showToast decides which
     * of the two to display.
     */
    fun showToast(message: String = "", resID: Int = -1) {
        uiMediator?.let {
            it.host.showToast(message, resID)
        }
    }

    fun setLanguage(value: String) {
        languageManager.changeLanguage(value)
        lastSetLanguage = value
    }

    /**
     * When the host has a navigator, that is shown instead of the loader. disableLoader makes the
     * same choice and dismisses the loader only if it is showing.
     */
    fun showLoader() {
        uiMediator?.host?.apply {
            if (navigator != null) {
                navigator?.show()
            } else {
                loader.show()
            }
        }
    }

    fun disableLoader() {
        uiMediator?.host?.apply {
            if (navigator != null) {
                navigator?.dismiss()
            } else if (loader.isShowing()) {
                loader.dismiss()
            }
        }
    }


    // The form callers write as collect(flow) { ... }: the trailing lambda is the success handler
    // and errors get the default toast.
    fun <T> collect(dataFlow: Flow<Resource<T>>, onSuccess: suspend (T) -> Unit) =
        collect(dataFlow, onSuccess, null)

    /**
     * onError receives the response code, the message (empty when null) and the string resource
     * id. Without onError, a PassiveError is shown as a toast of stringResource, or of the message
     * when stringResource is -1.
     */
    fun <T> collect(
        dataFlow: Flow<Resource<T>>,
        onSuccess: suspend (T) -> Unit,
        onError: ((Int, String, Int) -> Unit)? = null
    ) {
        // Each emitted item switches to Main because the loader, toasts and activities touch
        // views, and the IO collector waits for each handler to finish before taking the next
        // item.
        viewModelScope.launch(Dispatchers.IO) {
            dataFlow.collect(object : FlowCollector<Resource<T>> {
                override suspend fun emit(resource: Resource<T>) {
                    withContext(Dispatchers.Main) {
                        when {
                            resource !is Resource.Loading -> {
                                disableLoader()
                            }

                        }

                        when {
                            resource is Resource.Success -> {
                                // The payload is the data field of resource.data; when
                                // resource.data is null, null is passed through an unchecked cast
                                // to T.
                                onSuccess(resource.data?.data as T)
                            }

                            resource is Resource.Loading -> {
                                showLoader()
                            }

                            // Multipart markers only hide the loader, which the first when has
                            // already done.
                            resource is Resource.MultiPartStart || resource is Resource.MultiPartProgressFinished -> {

                            }

                            resource is Resource.PassiveError -> {
                                if (onError != null) {
                                    onError(
                                        resource.responseCode,
                                        resource.message ?: "",
                                        resource.stringResource
                                    )
                                } else
                                    if (resource.stringResource != -1) {
                                        showToast(resID = resource.stringResource)
                                    } else {
                                        showToast(message = resource.message!!)

                                    }
                            }

                            resource is Resource.TerminatingError -> {
                                // Session is no longer valid: clear credentials and return to the home screen
                                prefStore.setIsLoggedIn(false)
                                prefStore.saveToken("")
                                prefStore.saveRefresh("")


                                uiMediator?.let {
                                    it.host.showToast("", R.string.token_expired)
                                    // Every stacked dialog is popped and dismissed before
                                    // HomeActivity starts, so no dialog stays over it.
                                    while (it.host.dialogStack.isNotEmpty()) {
                                        it.host.dialogStack.pop().dismiss()
                                    }
                                    // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an
                                    // existing HomeActivity in the task and brings that instance
                                    // forward.
                                    val intent = Intent(
                                        it.host.hostActivity,
                                        HomeActivity::class.java
                                    ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    it.host.hostActivity.startActivity(intent)
                                }

                            }
                        }
                    }
                }
            })
        }
    }
}
