/*
 * Turns an IOException into one empty Preferences snapshot so collection can go on; any other
 * throwable is rethrown unchanged.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun FlowCollector<Preferences>.handleDialogSeenError(e: Throwable) {
    when (e) {
        is IOException -> emit(emptyPreferences())
        else -> throw e
    }
}
