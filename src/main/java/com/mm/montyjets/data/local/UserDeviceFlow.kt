package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import com.mm.montyjets.data.remote.model.UserDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDeviceFlow(
    private val upstream: Flow<Preferences>,
    private val store: PrefsStoreImpl,
) : Flow<UserDevice> {

    /**
     * Each upstream Preferences snapshot goes to a UserDeviceFlowCollector, which receives both the
     * downstream collector and the store.
     */
    override suspend fun collect(collector: FlowCollector<UserDevice>) {
        upstream.collect(
            UserDeviceFlowCollector(
                downstream = collector,
                store = store,
            )
        )
    }
}
