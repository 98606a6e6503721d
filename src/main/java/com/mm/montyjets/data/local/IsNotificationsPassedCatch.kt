package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

/**
 * Emits an empty `Preferences` object if [e] is an IOException. Any other type of
 * exception is re-thrown.
 *
 * @param e The exception that was thrown.
 */
suspend fun FlowCollector<Preferences>.isNotificationsPassedCatch(e: Throwable) {
    // Non-IO throwables, including CancellationException, are rethrown unchanged so the caller's
    // scope still sees them.
    if (e is IOException) {
        emit(emptyPreferences())
    } else {
        throw e
    }
}
