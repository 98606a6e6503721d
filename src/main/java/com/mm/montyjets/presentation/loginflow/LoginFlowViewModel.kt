/*
 * Passes its LanguageManager to BaseViewModel and adds no members of its own.
 */
package com.mm.montyjets.presentation.loginflow

import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.presentation.core.BaseViewModel

class LoginFlowViewModel(
    languageManager: LanguageManager
) : BaseViewModel(languageManager)
