/*
 * Stores the enable flag under IS_EMPTYLEGS_NOTIFICATIONS_ENABLED, replacing whatever flag was
 * stored before.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setEmptyLegsNotificationEnabledEdit(enable: Boolean) {
    this[PreferencesKeys.IS_EMPTYLEGS_NOTIFICATIONS_ENABLED] = enable
}
