/*
 * Writes the refresh token under REFRESH_TOKEN_KEY, replacing any earlier value.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.saveRefreshEdit(refreshToken: String) {
    this[PreferencesKeys.REFRESH_TOKEN_KEY] = refreshToken
}
