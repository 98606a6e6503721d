/*
 * Stores the device id under DEVICE_ID, overwriting any previous id.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setDeviceIdEdit(deviceId: String) {
    this[PreferencesKeys.DEVICE_ID] = deviceId
}
