/*
 * Defines the typed DataStore preference keys for local storage, pairing each stored name with a
 * String, Boolean or Int value type; renaming a stored name leaves values saved under the old name
 * unreachable.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

internal object PreferencesKeys {
    val FCM_TOKEN_KEY = stringPreferencesKey("fcm_token_key")
    val TOKEN_KEY = stringPreferencesKey("token_key")
    val USER_KEY = stringPreferencesKey("user_key")
    val USER_DEVICE = stringPreferencesKey("user_device")
    val REFRESH_TOKEN_KEY = stringPreferencesKey("refresh_token_key")
    val IS_BOOLEAN = booleanPreferencesKey("is_boolean")
    val DEVICE_ID = stringPreferencesKey("device_id")
    /**
     * The stored name is "language", but the key is typed Boolean, so it holds a flag rather than
     * a language code.
     */
    val IS_LANGUAGE_SET = booleanPreferencesKey("language")
    val IS_NOTIFICATIONS_PASSED = booleanPreferencesKey("notifications_passed")
    val IS_LOGIN_SKIPPED = booleanPreferencesKey("is_login_skipped")
    val IS_DIALOG_SEEN = booleanPreferencesKey("is_dialog_seen")
    val IS_EMPTYLEGS_NOTIFICATIONS_ENABLED = booleanPreferencesKey("is_empty_legs_notifications_enabled")
    /**
     * This is the only Int key, and values written through it must be read with an Int key of the
     * same name.
     */
    val LOGIN_ATTEMPTS_COUNT = intPreferencesKey("login_attempts_count")
}
