/*
 * Handles account work through two channels. Remote calls for sign-in, registration, OTP checks,
 * password changes, profile edits and account deletion go directly to AppApi, and plain email
 * strings are first wrapped in EmailRequest. Session and settings state (tokens, user data, login
 * and onboarding flags, attempt count, FCM token, device) is written to and read from PrefsStore.
 * Single reads take one value from the store's flows, while the Flow-returning methods hand back
 * the live stream. The two channels are not linked, so storing results after a remote call is left
 * to the caller.
 */
package com.mm.montyjets.data.remote.repository

import com.mm.montyjets.data.local.PrefsStore
import com.mm.montyjets.data.local.UserDataModel
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.ChangePasswordRequest
import com.mm.montyjets.data.remote.model.EditUserInfoRequest
import com.mm.montyjets.data.remote.model.EmailRequest
import com.mm.montyjets.data.remote.model.RegisterRequest
import com.mm.montyjets.data.remote.model.ResetPasswordRequest
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.model.VerifyOtpRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import repository.IUserRepository

/**
 * Only the override members are reachable through IUserRepository; the rest need the concrete
 * type.
 */
class UserRepository (
    private val api: AppApi,
    private val prefsStore: PrefsStore
) : IUserRepository{

    suspend fun validateResetOtp(verifyOtpRequest: VerifyOtpRequest) = api.validateResetOtp(verifyOtpRequest)

    /**
     * Both this and resentForgetOtp send the same EmailRequest body and differ only in the
     * endpoint called.
     */
    suspend fun forgetPassword(email: String) = api.forgetPassword(EmailRequest(email))
    suspend fun resentForgetOtp(email: String) = api.resentForgetOtp(EmailRequest(email))

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest) = api.changePassword(changePasswordRequest)

    suspend fun register(request: RegisterRequest) = api.register(request)


    /**
     * Returns the raw API result; the tokens it carries are not saved here, so the caller must
     * pass them to setUserToken and setUserRefreshToken.
     */
    override suspend fun signIn(signInRequest: SignInRequest) = api.signIn(signInRequest)

    suspend fun resendRegisterOtp(email: String) = api.resendRegisterOtp(EmailRequest(email))

    suspend fun resetPassword(resetPasswordRequest: ResetPasswordRequest) = api.resetPassword(resetPasswordRequest)

    suspend fun verify(verifyOtpRequest: VerifyOtpRequest) = api.verify(verifyOtpRequest)

    suspend fun info() = api.info()

    suspend fun userInfo(editUserInfoRequest: EditUserInfoRequest) = api.userInfo(editUserInfoRequest)


    /**
     * Only notifies the server; the stored token, user data and logged-in flag in PrefsStore stay
     * as they were.
     */
    override suspend fun logout() = api.logout()

    suspend fun deleteAccount() = api.deleteAccount()


    override suspend fun setUserToken(token: String) {
        prefsStore.saveToken(token)
    }

    override suspend fun setUserRefreshToken(refreshToken: String) {
        prefsStore.saveRefresh(refreshToken)
    }

    override suspend fun getUserData(): UserDataModel {
        // first() suspends until the store emits, returns that value and stops collecting; it
        // throws NoSuchElementException if the flow completes without emitting.
        return prefsStore.getUserData().first()
    }
    override suspend fun setUserData(userDataModel: UserDataModel) {
        prefsStore.saveUser(userDataModel)
    }

    override suspend fun setUserLoggedIn(isLoggedIn: Boolean) {
        prefsStore.setIsLoggedIn(isLoggedIn)
    }
    suspend fun isUserLoggedIn(): Boolean {
        return prefsStore.isLoggedIn().first()
    }
    /**
     * Returns the live stream, so collectors see every later setUserLoggedIn change, unlike the
     * single snapshot from isUserLoggedIn.
     */
    suspend fun isUserLoggedInFlow(): Flow<Boolean> {
        return prefsStore.isLoggedIn()
    }

    suspend fun setLanguageSelected(selected: Boolean) {
        prefsStore.setLanguageSelected(selected)
    }
    suspend fun isLanguageSelected(): Boolean {
        return prefsStore.isLanguageSelected().first()
    }

    override suspend fun setLoginSkipped(skipped: Boolean) {
        prefsStore.setLoginSkipped(skipped)
    }
    suspend fun isLoginSkipped(): Boolean {
        return prefsStore.isLoginSkipped().first()
    }
    /**
     * Returns the Unit result of the store call; nothing here increments or bounds the count.
     */
    suspend fun setNumberOfAttempts(nbOfAttempts: Int) {
        return prefsStore.setLoginAttempts(nbOfAttempts)
    }
    suspend fun getNumberOfAttempts(): Int {
        return prefsStore.getLoginAttempts().first()
    }

    suspend fun setNotificationsPassed(passed: Boolean) {
        prefsStore.setNotificationsPassed(passed)
    }
    suspend fun isNotificationsPassed(): Boolean {
        return prefsStore.isNotificationsPassed().first()
    }

    suspend fun setEmptyLegsNotificationsEnabled(enable: Boolean) {
        prefsStore.setEmptyLegsNotificationEnabled(enable)
    }
    suspend fun isEmptyLegsNotificationsEnabled(): Boolean {
        return prefsStore.isEmptyLegsNotificationEnabled().first()
    }

    suspend fun setFCMToken(token: String) {
        prefsStore.setFCMToken(token)
    }
    suspend fun getFCMToken(): String {
        return prefsStore.getFCMToken().first()
    }

    suspend fun setIsDialogSeen(seen: Boolean) {
        prefsStore.setIsDialogSeen(isSeen = seen)
    }
    suspend fun isDialogSeen(): Boolean {
        return prefsStore.isDialogSeen().first()
    }

    override suspend fun setUserDevice(userDevice: UserDevice) {
        prefsStore.setUserDevice(userDevice)
    }
    override suspend fun getUserDevice(): UserDevice {
        return prefsStore.getUserDevice().first()
    }
    /**
     * Live counterpart of getUserDevice, emitting again after each setUserDevice.
     */
    suspend fun getUserDeviceFlow(): Flow<UserDevice> {
        return prefsStore.getUserDevice()
    }
    /**
     * Sends the device to the server only; the locally stored device changes only through
     * setUserDevice.
     */
    suspend fun updateUserDevice(device: UserDevice) = api.setUserDevice(device)

}
