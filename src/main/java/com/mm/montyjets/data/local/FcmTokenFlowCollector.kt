package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that extracts the FCM token from Preferences.
 */
internal class FcmTokenFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields an empty string, so downstream never receives null.
        val token = value[PreferencesKeys.FCM_TOKEN_KEY] ?: ""
        downstream.emit(token)
    }
}
