/*
 * Builds the image carousel for an empty-leg item. It adds one image row per image of the item's
 * aircraft, keyed by the image's id.
 */
package com.mm.montyjets.presentation

import app.di.JetImageItemModel
import com.airbnb.epoxy.TypedEpoxyController
import com.mm.montyjets.data.remote.model.EmptyLegsItem

class EnquireJetImagesEpoxyController : TypedEpoxyController<EmptyLegsItem>() {

    override fun buildModels(data: EmptyLegsItem?) {
        // A null item, aircraft or image list skips the loop, so no models are built.
        data?.aircraft?.images?.let { images ->
            for (image in images) {
                val jetImagesItem = JetImageItemModel()
                jetImagesItem.id(image.id)
                jetImagesItem.setImageUrl(image.getImageUrl())
                add(jetImagesItem)
            }
        }
    }
}
