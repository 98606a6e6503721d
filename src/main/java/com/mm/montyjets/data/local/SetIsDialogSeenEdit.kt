/*
 * Stores the isSeen flag under IS_DIALOG_SEEN, replacing any earlier flag.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setIsDialogSeenEdit(isSeen: Boolean){
    this[PreferencesKeys.IS_DIALOG_SEEN] = isSeen
}
