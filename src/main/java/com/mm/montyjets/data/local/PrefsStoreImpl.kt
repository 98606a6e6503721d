/*
 * Persists session and app settings in one Preferences DataStore file and exposes each setting as
 * a setter plus a Flow getter. Setters run a suspending edit that changes a single key. Getters
 * start from the store's data flow and attach a per-key error handler. They then either wrap the
 * result in a dedicated Flow class or map it inline. The store comes from one Context delegate, so
 * every PrefsStoreImpl reads and writes the same file.
 */
package com.mm.montyjets.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.mm.montyjets.data.remote.model.UserDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The file name the delegate uses; changing it points the app at a different, empty store.
 */
private const val STORE_NAME = "pref_monty_jet"

/**
 * The top-level delegate keeps one DataStore per process, which matters because the library
 * rejects two active DataStores for the same file.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = STORE_NAME)

/**
 * Getters wrap the store's data, with IO failures read as empty preferences, in the matching
 * flow; setters edit one key. The user and the device are kept as JSON written by [gson].
 */
class PrefsStoreImpl(context: Context) : PrefsStore {

    private val dataStore = context.dataStore
    // Public, so code handed this instance, as UserDataFlow and UserDeviceFlow are, can reach it.
    // The user and device are stored in its JSON form, so changing its settings changes the stored
    // format.
    val gson = Gson()

    override suspend fun saveToken(token: String) {
        dataStore.edit { it.saveTokenEdit(token) }
    }

    override suspend fun saveRefresh(refreshToken: String) {
        dataStore.edit { it.saveRefreshEdit(refreshToken) }
    }

    override suspend fun saveUser(userData: UserDataModel) {
        // The whole model goes in as one JSON string under USER_KEY, replacing any earlier user in
        // a single edit.
        dataStore.edit { it[PreferencesKeys.USER_KEY] = gson.toJson(userData) }
    }

    // Suspend although it only builds a cold flow; nothing is read until the flow is collected.
    override suspend fun refreshToken(): Flow<String> =
        RefreshTokenFlow(dataStore.data.catch { refreshTokenRecovery(it) })

    // Not suspend, unlike the other getters, so it can be called outside a coroutine; the flow is
    // still cold.
    override fun isLoggedIn(): Flow<Boolean> =
        IsLoggedInFlow(dataStore.data.catch { isLoggedInCatch(it) })

    override suspend fun token(): Flow<String> =
        PrefsTokenFlow(dataStore.data.catch { handleTokenError(it) })

    // The handler runs with the catch block's collector as receiver, so anything it emits reaches
    // UserDataFlow as if the store had produced it.
    override suspend fun getUserData(): Flow<UserDataModel> =
        UserDataFlow(dataStore.data.catch { UserDataErrorHandler().handle(this, it) }, this)

    override suspend fun setFCMToken(token: String) {
        dataStore.edit { it.setFcmTokenEdit(token) }
    }

    override suspend fun getFCMToken(): Flow<String> =
        FcmTokenFlow(dataStore.data.catch { FcmTokenErrorHandler().handle(this, it) })

    override suspend fun setDeviceId(deviceId: String) {
        dataStore.edit { it.setDeviceIdEdit(deviceId) }
    }

    override suspend fun getDeviceId(): Flow<String> =
        dataStore.data.catch { DeviceIdErrorHandler().handle(this, it) }
            .map { it[PreferencesKeys.DEVICE_ID] ?: "" }

    override suspend fun setIsLoggedIn(isLoggedIn: Boolean) {
        dataStore.edit { it.setIsLoggedInEdit(isLoggedIn) }
    }

    override suspend fun isLanguageSelected(): Flow<Boolean> =
        LanguageSelectedFlow(dataStore.data.catch { handleLanguageSelectedError(it) })

    override suspend fun setLanguageSelected(selected: Boolean) {
        dataStore.edit { it.setLanguageSelectedEdit(selected) }
    }

    override suspend fun isNotificationsPassed(): Flow<Boolean> =
        IsNotificationsPassedFlow(dataStore.data.catch { isNotificationsPassedCatch(it) })

    override suspend fun setNotificationsPassed(passed: Boolean) {
        dataStore.edit { it.setNotificationsPassedEdit(passed) }
    }

    override suspend fun setUserDevice(userDevice: UserDevice) {
        // Stored as JSON under USER_DEVICE, in the same way as the user.
        dataStore.edit { it[PreferencesKeys.USER_DEVICE] = gson.toJson(userDevice) }
    }

    override suspend fun getUserDevice(): Flow<UserDevice> =
        UserDeviceFlow(dataStore.data.catch { handleUserDeviceError(it) }, this)

    override suspend fun setLoginSkipped(skipped: Boolean) {
        dataStore.edit { it.setLoginSkippedEdit(skipped) }
    }

    override suspend fun isLoginSkipped(): Flow<Boolean> =
        IsLoginSkippedFlow(dataStore.data.catch { isLoginSkippedCatch(it) })

    override suspend fun isDialogSeen(): Flow<Boolean> =
        DialogSeenFlow(dataStore.data.catch { handleDialogSeenError(it) })

    override suspend fun setIsDialogSeen(isSeen: Boolean) {
        dataStore.edit { it.setIsDialogSeenEdit(isSeen) }
    }

    override suspend fun isEmptyLegsNotificationEnabled(): Flow<Boolean> =
        EmptyLegsNotificationFlow(dataStore.data.catch { handleEmptyLegsNotificationError(it) })

    override suspend fun setEmptyLegsNotificationEnabled(enable: Boolean) {
        dataStore.edit { it.setEmptyLegsNotificationEnabledEdit(enable) }
    }

    override suspend fun setLoginAttempts(nbOfAttempts: Int) {
        dataStore.edit { it.setLoginAttemptsEdit(nbOfAttempts) }
    }

    override suspend fun getLoginAttempts(): Flow<Int> =
        LoginAttemptsFlow(dataStore.data.catch { LoginAttemptsErrorHandler().handle(this, it) })
}
