/*
 * Stores the given token under FCM_TOKEN_KEY, overwriting any earlier one.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setFcmTokenEdit(token: String) {
    this[PreferencesKeys.FCM_TOKEN_KEY] = token
}
