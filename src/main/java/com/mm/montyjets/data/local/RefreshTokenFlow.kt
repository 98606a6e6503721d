/*
 * Turns a stream of preference snapshots into a stream of Strings by wrapping each collector in
 * RefreshTokenMapCollector, which reads the stored token from each snapshot.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshTokenFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            /* collector = */
            RefreshTokenMapCollector(
                collector
            )
        )
    }
}
