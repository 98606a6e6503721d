/*
 * Builds Epoxy models from a typed list. An empty list yields one empty-screen model showing the
 * message, and a non-empty list goes to the subclass's generateModels. A null list adds nothing.
 */
package com.mm.montyjets.presentation.core

import com.airbnb.epoxy.TypedEpoxyController
import com.mm.montyjets.App
import com.mm.montyjets.R
import app.di.EmptyScreenBindingModel

abstract class AppEpoxyController<T>(
    private val message: String = App.applicationContext!!.getString(R.string.no_found),
) : TypedEpoxyController<List<T>>() {

    abstract fun generateModels(models:List<T>)

    override fun buildModels(data: List<T>?) {
        if (data != null && data.isEmpty()) {
            val emptyModel = EmptyScreenBindingModel()
            emptyModel.emptyId()
            emptyModel.message(message)
            add(emptyModel)
        } else if (data != null) {
            generateModels(data)
        }
    }
}
