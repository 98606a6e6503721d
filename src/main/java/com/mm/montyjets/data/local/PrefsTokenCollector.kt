/*
 * Turns each Preferences snapshot into the stored token, sending an empty string when TOKEN_KEY is
 * absent.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PrefsTokenCollector(private val downstream : FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[PreferencesKeys.TOKEN_KEY]?: "")
    }

}
