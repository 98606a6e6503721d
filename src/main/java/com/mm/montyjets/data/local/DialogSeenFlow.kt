/*
 * Maps every Preferences snapshot from the upstream flow to the IS_DIALOG_SEEN flag, emitting
 * exactly one Boolean per snapshot.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DialogSeenFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {

    /**
     * Each call collects upstream anew, and upstream exceptions reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            object : FlowCollector<Preferences> {
                override suspend fun emit(value: Preferences) {
                    // A missing key, as in an empty snapshot, yields false.
                    collector.emit(
                        value[PreferencesKeys.IS_DIALOG_SEEN] ?: false
                    )
                }
            }
        )
    }
}
