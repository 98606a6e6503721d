package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Error handler for user data preferences that returns an empty preferences object on IO errors.
 */
internal class UserDataErrorHandler {
    @Throws(Throwable::class)
    suspend fun handle(collector: FlowCollector<Preferences>, e: Throwable) {
        // IOException becomes a single empty Preferences emission; anything else, including
        // cancellation, is rethrown to the caller.
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw e
        }
    }
}
