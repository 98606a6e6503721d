package com.mm.montyjets.presentation.core

import android.view.ViewGroup
import app.di.ListErrorItemModel
import app.di.ListLoaderItemModel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.mm.montyjets.App
import com.mm.montyjets.R

/**
 * Loader and error items are tall (MATCH_PARENT) when isError is false and WRAP_CONTENT when true.
 * Every model except the loader counts as a data row.
 */
open class MontyJetEpoxyController<T : Any>(
    message: String =  App.applicationContext.getString(R.string.no_found),
    dataProvider: (T) -> DataBindingEpoxyModel
) : EpoxyPagerController<T>(
    {id: String, isError: Boolean ->
        ListLoaderItemModel().apply {
            this.id(id)
            height(if(isError) {
                ViewGroup.LayoutParams.WRAP_CONTENT }
            else {
                ViewGroup.LayoutParams.MATCH_PARENT
            })
        }
    } ,
    dataProvider,
    {id: String, isError: Boolean ->  ListErrorItemModel().let {
        // The "error " prefix keeps this id apart from a loader built from the same id, and that
        // id is also shown as the error text.
        it.id("error $id")
        it.height(when(isError) {
            true -> ViewGroup.LayoutParams.WRAP_CONTENT
            false -> ViewGroup.LayoutParams.MATCH_PARENT
        })
        it.errorText(id)
        it
    }
    },
    { it !is ListLoaderItemModel },
    message
)
