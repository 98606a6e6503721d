/*
 * Stores the isLoggedIn flag under IS_BOOLEAN, replacing any earlier value.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setIsLoggedInEdit(isLoggedIn: Boolean) {
    this[PreferencesKeys.IS_BOOLEAN] = isLoggedIn
}
