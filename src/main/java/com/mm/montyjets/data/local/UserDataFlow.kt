package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow implementation for user data.
 * Requires reference to store to access gson.
 */
internal class UserDataFlow(
    private val upstream: Flow<Preferences>,
    private val store: PrefsStoreImpl
) : Flow<UserDataModel> {
    /**
     * The same store goes to every collector created here; each collect call wraps the supplied
     * collector afresh.
     */
    override suspend fun collect(collector: FlowCollector<UserDataModel>) {
        upstream.collect(UserDataFlowCollector(collector, store))
    }
}
