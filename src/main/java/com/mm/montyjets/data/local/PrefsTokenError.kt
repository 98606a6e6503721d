package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Emits empty preferences when reading the store fails with an IOException; other errors are rethrown.
suspend fun FlowCollector<Preferences>.handleTokenError(e: Throwable) {
    // Only I/O failures fall back to empty preferences, which read as no token.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        // Any other failure propagates to the collector.
        throw e
    }
}
