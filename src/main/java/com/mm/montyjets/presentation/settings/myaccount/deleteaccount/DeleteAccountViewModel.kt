/*
 * Connects the delete screen to the deletion use case. The use case's result goes through the
 * inherited collect helper.
 */
package com.mm.montyjets.presentation.settings.myaccount.deleteaccount

import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.domain.use_case.DeleteAccountUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel

class DeleteAccountViewModel(
    languageManager: LanguageManager,
    val deleteAccountUseCase: DeleteAccountUseCase
) : BaseFragmentViewModel(languageManager) {

    /**
     * onSuccess runs inside collect's handler, not when this method is called.
     */
    fun deleteAccount(onSuccess: () -> Unit) {
        collect(deleteAccountUseCase.deleteAccount()) {
            onSuccess()
        }
    }
}
