package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

// Falls back to empty preferences when reading fails with an I/O error; rethrows anything else.
suspend fun FlowCollector<Preferences>.refreshTokenRecovery(e: Throwable) {
    // Only I/O failures become empty data, so every key reads null; cancellation and other errors
    // still propagate.
    if (e is IOException) emit(emptyPreferences()) else throw e
}
