package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Error handler for device ID preferences that returns empty preferences on IO errors.
 */
internal class DeviceIdErrorHandler {
    /**
     * An IOException becomes one empty Preferences emission so readers see defaults; any other
     * error is rethrown.
     */
    @Throws(Throwable::class)
    suspend fun handle(collector: FlowCollector<Preferences>, e: Throwable) {
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw e
        }
    }
}
