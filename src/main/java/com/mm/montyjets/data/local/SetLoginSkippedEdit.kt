/*
 * Stores the skipped flag under IS_LOGIN_SKIPPED, replacing any earlier value.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setLoginSkippedEdit(skipped: Boolean) {
    this[PreferencesKeys.IS_LOGIN_SKIPPED] = skipped
}
