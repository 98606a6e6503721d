/*
 * Writes the token under TOKEN_KEY, replacing any value already stored there.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveTokenEdit(token: String) {
    this[PreferencesKeys.TOKEN_KEY] = token
}
