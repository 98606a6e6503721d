/*
 * Backs an account screen where the user renames themselves or changes their password. The view
 * binds to the input flows, and validatePassword folds the three password fields into one flag.
 * Each call method sends a request through its use case using the base class's collect helper; the
 * success lambda resets fields, navigates back and shows a toast.
 */
package com.mm.montyjets.presentation.settings.myaccount

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.App
import com.mm.montyjets.R
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.local.UserDataModel
import com.mm.montyjets.data.remote.model.ChangePasswordRequest
import com.mm.montyjets.data.remote.model.EditUserInfoRequest
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.ChangePasswordUseCase
import com.mm.montyjets.domain.use_case.EditUserInfoUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import com.mm.montyjets.utils.DialogUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MyAccountViewModel(
    languageManager: LanguageManager,
    val changePasswordUseCase: ChangePasswordUseCase,
    val editUserInfoUseCase: EditUserInfoUseCase,
    val userRepository: UserRepository,
) : BaseFragmentViewModel(languageManager) {

    // Reads the stored user synchronously on every access.
    private val user: UserDataModel
        get() = runBlocking {
            userRepository.getUserData()
        }

    val userStateFlow = MutableStateFlow(user)
    /**
     * Built once from the initial user, so later writes to userStateFlow leave it unchanged.
     */
    val phoneStateFlow = MutableStateFlow("+" + userStateFlow.value.phoneNumber)

    val name = MutableStateFlow(user.fullName)
    val currentPassword = MutableStateFlow("")
    val newPassword = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")

    val viewState = MutableStateFlow(true)

    fun callChangePassword() {
        // confirmPassword is not sent; it only feeds validatePassword.
        collect(changePasswordUseCase.changePassword(ChangePasswordRequest(currentPassword.value, newPassword.value)), {
                resetAllFields()
                navigateBack()
                showToast(App.applicationContext.getString(R.string.password_successfully_changed))
            })
    }

    fun callEditUserName() {
        // The phone number comes from a fresh stored read, without the "+" prefix that
        // phoneStateFlow adds.
        collect(editUserInfoUseCase.editUserInfo(EditUserInfoRequest(name.value, user.phoneNumber)), {
                navigateBack()
                // With a null result, navigation and the toast still happen, but the fields and
                // the stored user stay as they were.
                it?.let {
                    resetAllFields()
                    val userDataModel = it.toUserDataModel()
                    userRepository.setUserData(userDataModel)
                    userStateFlow.value = it.toUserDataModel()
                }
                showToast(App.applicationContext.getString(R.string.name_successfully_changed))
            })
    }

    fun resetAllFields() {
        viewModelScope.launch {
            // This runs in a coroutine, so name may update after the password fields below are
            // cleared.
            name.value = userRepository.getUserData().fullName
        }
        currentPassword.value = ""
        newPassword.value = ""
        confirmPassword.value = ""
    }

    /**
     * This is true only when both passwords pass matchesPattern and confirm equals new. Eager
     * sharing starts it at construction with false.
     */
    val validatePassword = combine(currentPassword, newPassword, confirmPassword) {
        currentPassword, newPassword, confirmPassword ->
        ((DialogUtils.matchesPattern(currentPassword) && DialogUtils.matchesPattern(newPassword) &&
                (confirmPassword == newPassword)))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

}
