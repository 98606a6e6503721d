package com.mm.montyjets.data.local

import androidx.datastore.preferences.core.MutablePreferences

suspend fun MutablePreferences.setLanguageSelectedEdit(language: Boolean) {
    // Records only whether a language was chosen, not which language.
    this[PreferencesKeys.IS_LANGUAGE_SET] = language
}
