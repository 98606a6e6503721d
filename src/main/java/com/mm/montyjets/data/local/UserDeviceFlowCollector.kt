package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import com.mm.montyjets.data.remote.model.UserDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that extracts the user device data from Preferences.
 * Requires reference to store to access gson.
 */
internal class UserDeviceFlowCollector(
    private val downstream: FlowCollector<UserDevice>,
    private val store: PrefsStoreImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Whenever fromJson yields null, a default UserDevice is emitted instead, so downstream
        // collectors never have to handle null.
        val userData = store.gson.fromJson(value[PreferencesKeys.USER_DEVICE], UserDevice::class.java)
        downstream.emit(userData ?: UserDevice())
    }
}
