/*
 * Passes each non-empty FAQ list emitted by the flow to the fragment's Epoxy controller; empty
 * emissions, such as the StateFlow's initial value, are skipped.
 */
package com.mm.montyjets.presentation.settings.faq

import com.mm.montyjets.data.remote.model.FaqsResponse
import kotlinx.coroutines.flow.FlowCollector

class FaqListCollector<T>(private val fragment: FaqFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as List<FaqsResponse>).apply {
            if (isNotEmpty()) {
                fragment.faqEpoxyController.setData(value)
            }
        }
    }
}
