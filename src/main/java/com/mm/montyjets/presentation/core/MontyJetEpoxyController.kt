package com.mm.montyjets.presentation.core

import android.view.ViewGroup
import app.di.ListErrorItemModel
import app.di.ListLoaderItemModel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.mm.montyjets.App
import com.mm.montyjets.R

/**
 * Loader and error items are tall (MATCH_PARENT) when isAppend is false and WRAP_CONTENT when true.
 * Every model except the loader counts as a data row.
 */
open class MontyJetEpoxyController<T : Any>(
    message: String =  App.applicationContext.getString(R.string.no_found),
    dataProvider: (T) -> DataBindingEpoxyModel
) : EpoxyPagerController<T>(
    {id: String, isAppend: Boolean ->
        ListLoaderItemModel().apply {
            this.id(id)
            height(if(isAppend) {
                ViewGroup.LayoutParams.WRAP_CONTENT }
            else {
                ViewGroup.LayoutParams.MATCH_PARENT
            })
        }
    } ,
    dataProvider,
    {errorMessage: String, isAppend: Boolean ->  ListErrorItemModel().let {
        // The "error " prefix keeps this id apart from a loader built from the same text, and the
        // message is also shown as the error text.
        it.id("error $errorMessage")
        it.height(when(isAppend) {
            true -> ViewGroup.LayoutParams.WRAP_CONTENT
            false -> ViewGroup.LayoutParams.MATCH_PARENT
        })
        it.errorText(errorMessage)
        it
    }
    },
    { it !is ListLoaderItemModel },
    message
)
