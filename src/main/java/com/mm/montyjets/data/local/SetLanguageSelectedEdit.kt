/*
 * Stores the selected flag under IS_LANGUAGE_SET, replacing any earlier value.
 */
package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setLanguageSelectedEdit(selected: Boolean) {
    this[PreferencesKeys.IS_LANGUAGE_SET] = selected
}
