package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that extracts the login attempts count from Preferences.
 */
internal class LoginAttemptsFlowCollector(
    private val downstream: FlowCollector<Int>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent count means no recorded attempts, so 0 is emitted rather than null.
        val count = value[PreferencesKeys.LOGIN_ATTEMPTS_COUNT] ?: 0
        downstream.emit(count)
    }
}
