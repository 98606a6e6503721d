/*
 * Maps every Preferences snapshot from upstream to the IS_EMPTYLEGS_NOTIFICATIONS_ENABLED flag,
 * emitting one Boolean for each snapshot received.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmptyLegsNotificationFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            object : FlowCollector<Preferences> {
                override suspend fun emit(value: Preferences) {
                    // Unlike the other flags here, a missing key yields true, so an empty snapshot
                    // reports the setting as enabled.
                    collector.emit(
                        value[PreferencesKeys.IS_EMPTYLEGS_NOTIFICATIONS_ENABLED] ?: true
                    )
                }
            }
        )
    }
}
