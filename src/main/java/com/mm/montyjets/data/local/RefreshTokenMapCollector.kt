/*
 * Forwards one String per preference snapshot to the wrapped collector.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenMapCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {
    /**
     * A missing REFRESH_TOKEN_KEY, as in an empty Preferences, yields an empty string; any value
     * that is not a Preferences fails the cast.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            /* value = */
            (value as Preferences)[PreferencesKeys.REFRESH_TOKEN_KEY] ?: ""
        )
    }
}
