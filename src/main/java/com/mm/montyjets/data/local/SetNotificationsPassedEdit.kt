/*
 * Stores the passed flag under IS_NOTIFICATIONS_PASSED, replacing any earlier value there.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setNotificationsPassedEdit(passed: Boolean) {
    this[PreferencesKeys.IS_NOTIFICATIONS_PASSED] = passed
}
