package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Error handler for login attempts preferences that returns empty preferences on IO errors.
 */
internal class LoginAttemptsErrorHandler {
    @Throws(Throwable::class)
    suspend fun handle(collector: FlowCollector<Preferences>, e: Throwable) {
        // Emitting empty Preferences on IOException gives collectors defaults instead of a
        // failure; non-IO errors are rethrown.
        if (e is IOException) {
            collector.emit(emptyPreferences())
        } else {
            throw e
        }
    }
}
