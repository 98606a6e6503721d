/*
 * Builds one clickable header model for each FAQ entry in an Epoxy list. buildModels adds a model
 * per entry of the list given to setData. A click flips that entry's isExpanded flag and rebinds
 * it on the holder without rebuilding the models.
 */
package com.mm.montyjets.presentation.settings.faq

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.airbnb.epoxy.TypedEpoxyController
import com.mm.montyjets.data.remote.model.FaqsResponse
import app.di.FaqHeaderBindingModel
import com.mm.montyjets.BR

class EpoxyFaqItemController :
    TypedEpoxyController<List<FaqsResponse>>() {

    private fun addFaqItem(faqData: FaqsResponse) {
        val faqHeader = FaqHeaderBindingModel()
        faqHeader.id(faqData.id)
        faqHeader.faqData(faqData)
        faqHeader.clickListener(
            OnModelClickListener<FaqHeaderBindingModel, DataBindingEpoxyModel.DataBindingHolder> { _, viewHolder, _, _ ->
                faqData.isExpanded = !faqData.isExpanded
                // re-set the item on the binding so the expanded state is redrawn
                viewHolder.dataBinding.setVariable(BR.faqData, faqData)
            }
        )
        add(faqHeader)
    }

    override fun buildModels(data: List<FaqsResponse>?) {
        // A null list adds no models.
        data?.forEach {
            addFaqItem(it)
        }
    }
}
