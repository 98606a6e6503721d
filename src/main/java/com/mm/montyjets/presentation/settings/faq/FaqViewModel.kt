/*
 * Holds the FAQ list as a StateFlow that starts empty and is filled by callFetchFaq, which hands
 * the fetch flow to the base collect helper; a non-null result replaces the list, and a null
 * result resets it to empty.
 */
package com.mm.montyjets.presentation.settings.faq

import android.util.Log
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.FaqsResponse
import com.mm.montyjets.domain.use_case.FetchFaqsUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class FaqViewModel(
    languageManager: LanguageManager,
    val faqsUseCase: FetchFaqsUseCase
) : BaseFragmentViewModel(languageManager) {

    val faqList = MutableStateFlow<List<FaqsResponse>>(emptyList())

    fun callFetchFaq() {
        collect(faqsUseCase.fetchFaqs(), { faqResult ->
            faqResult?.let { faqList.value = it }
                ?: kotlin.run { faqList.value = listOf() }
            Log.w("faq", faqList.value.toString())
        })
    }
}
