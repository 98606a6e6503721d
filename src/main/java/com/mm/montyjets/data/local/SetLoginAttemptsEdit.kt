/*
 * Sets LOGIN_ATTEMPTS_COUNT to nbOfAttempts outright; nothing here adds to the stored count.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setLoginAttemptsEdit(nbOfAttempts: Int) {
    this[PreferencesKeys.LOGIN_ATTEMPTS_COUNT] = nbOfAttempts
}
