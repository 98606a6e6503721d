package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that extracts the user data from Preferences.
 * Requires reference to store to access gson.
 */
internal class UserDataFlowCollector(
    private val downstream: FlowCollector<UserDataModel>,
    private val store: PrefsStoreImpl
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A null result is replaced with a default UserDataModel, so downstream always receives a
        // non-null value.
        val userData = store.gson.fromJson(value[PreferencesKeys.USER_KEY], UserDataModel::class.java)
        downstream.emit(userData ?: UserDataModel())
    }
}
