/*
 * Fragment view model base that just forwards the LanguageManager to BaseViewModel.
 */
package com.mm.montyjets.presentation.core

import com.mm.montyjets.data.local.LanguageManager

open class BaseFragmentViewModel(languageManager: LanguageManager) : BaseViewModel(languageManager)
