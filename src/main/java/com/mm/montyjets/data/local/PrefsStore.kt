/*
 * Declares the contract for persisting session and app state: auth and refresh tokens, user data,
 * FCM token, device details and one-time flags. Each writer is a suspend function that takes the
 * new value, and each reader returns a Flow that callers collect to get the stored value.
 */
package com.mm.montyjets.data.local

import kotlinx.coroutines.flow.Flow

import com.mm.montyjets.data.remote.model.UserDevice

interface PrefsStore {
    suspend fun saveToken(token: String)
    suspend fun saveRefresh(refreshToken: String)
    suspend fun saveUser(userData: UserDataModel)
    suspend fun refreshToken(): Flow<String>
    /**
     * Unlike the other readers, this one is not suspend, so code outside a coroutine can obtain
     * the flow.
     */
    fun isLoggedIn(): Flow<Boolean>
    suspend fun token(): Flow<String>
    suspend fun getUserData(): Flow<UserDataModel>
    suspend fun setFCMToken(token: String)
    suspend fun getFCMToken(): Flow<String>
    suspend fun setDeviceId(deviceId: String)
    suspend fun getDeviceId(): Flow<String>
    suspend fun setIsLoggedIn(isLoggedIn: Boolean)
    suspend fun isLanguageSelected(): Flow<Boolean>
    suspend fun setLanguageSelected(selected: Boolean)
    suspend fun isNotificationsPassed(): Flow<Boolean>
    suspend fun setNotificationsPassed(passed: Boolean)

    /**
     * Takes the remote UserDevice model directly, while user data uses UserDataModel from this
     * package.
     */
    suspend fun setUserDevice(userDevice: UserDevice)
    suspend fun getUserDevice(): Flow<UserDevice>

    suspend fun setLoginSkipped(skipped: Boolean)
    suspend fun isLoginSkipped(): Flow<Boolean>

    suspend fun isDialogSeen(): Flow<Boolean>
    suspend fun setIsDialogSeen(isSeen: Boolean)

    suspend fun isEmptyLegsNotificationEnabled(): Flow<Boolean>
    suspend fun setEmptyLegsNotificationEnabled(enable: Boolean)

    suspend fun setLoginAttempts(nbOfAttempts: Int)
    suspend fun getLoginAttempts(): Flow<Int>
}
