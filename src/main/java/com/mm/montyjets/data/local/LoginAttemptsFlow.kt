/*
 * Turns a Preferences flow into a flow of login attempt counts, emitting 0 whenever the count key
 * is absent.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow implementation for login attempts count.
 */
internal class LoginAttemptsFlow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collect call builds a new adapter around the caller's collector, so separate
        // collections share no collector state.
        upstream.collect(LoginAttemptsFlowCollector(collector))
    }
}
