/*
 * A cold Flow of the token: each collect subscribes to the source again and passes values through
 * PrefsTokenCollector.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PrefsTokenFlow(private val source: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PrefsTokenCollector(collector))
    }

}
