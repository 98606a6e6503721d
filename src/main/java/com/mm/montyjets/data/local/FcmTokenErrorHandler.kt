package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Error handler for FCM token preferences that returns empty preferences on IO errors.
 */
internal class FcmTokenErrorHandler {
    @Throws(Throwable::class)
    suspend fun handle(collector: FlowCollector<Preferences>, e: Throwable) {
        // Only IOException is absorbed, by emitting empty Preferences once; every other Throwable
        // is rethrown unchanged.
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw e
        }
    }
}
