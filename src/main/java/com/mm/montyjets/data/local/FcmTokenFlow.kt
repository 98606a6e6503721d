/*
 * Turns a Preferences flow into a flow of FCM token strings, mapping each upstream Preferences
 * value to one token emission.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow implementation for FCM token.
 */
internal class FcmTokenFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call wraps the caller's collector in a new adapter, so separate collections
        // share no collector state.
        upstream.collect(FcmTokenFlowCollector(collector))
    }
}
