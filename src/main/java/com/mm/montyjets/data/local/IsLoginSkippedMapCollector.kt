/*
 * Forwards one Boolean per preference snapshot to the wrapped collector.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IsLoginSkippedMapCollector<T>(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<T> {
    /**
     * A missing IS_LOGIN_SKIPPED key, as in an empty Preferences, yields false; any value that is
     * not a Preferences fails the cast.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            /* value = */
            (value as Preferences)[PreferencesKeys.IS_LOGIN_SKIPPED] ?: false
        )
    }
}
