/*
 * Turns a stream of preference snapshots into a stream of Booleans by wrapping each collector in
 * IsNotificationsPassedMapCollector, which reads one flag per snapshot.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsNotificationsPassedFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            /* collector = */
            IsNotificationsPassedMapCollector(
                collector
            )
        )
    }
}
