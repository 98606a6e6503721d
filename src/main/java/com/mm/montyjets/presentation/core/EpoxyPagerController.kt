package com.mm.montyjets.presentation.core

import android.util.Log
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.h_2
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import g1.n_2
import java.util.Calendar
import models.EmptyScreenBindingModel_

abstract class EpoxyPagerController<DataModel : Any>(
    private val loadingModelProvider: (id: String, isAppend: Boolean) -> h_2,
    private val dataModelProvider:    (item: DataModel) -> h_2,
    private val errorModelProvider:   (errorMessage: String, isAppend: Boolean) -> h_2,
    private val errorModelDistincter: (EpoxyModel<*>) -> Boolean,
    private val message: String = "No Result Found."
) : PagingDataEpoxyController<DataModel>() {
    private var isAppend: Boolean = false

    private var isLoading: Boolean = false
    private var isError: Boolean = false
    private var errorMessage: String? = ""

    init {
        // isAppend tells whether the current loading or error state comes from appending a page
        addLoadStateListener {loading->
            isAppend = false
            // The a state is checked before c; isAppend turns true whenever a is not b_2, before c
            // is tested.
            setLoading(
                loading.a is n_2.b_2 || run {
                    isAppend = true
                    loading.c is n_2.b_2
                }
            )

            isError = if (loading.a is n_2.a_2) {
                isAppend = false
                true
            } else {
                (loading.c is n_2.a_2).also { if (it) isAppend = true }
            }

            // A message from a takes precedence over one from c; isError ends up true only when
            // this message is non-null.
            setErrorMessage(
                ((loading.a as? n_2.a_2) ?: (loading.c as? n_2.a_2))?.b?.message
            )

        }
    }

    private fun setErrorMessage(value: String?) {
        isError = null != value
        errorMessage = value

        requestModelBuild()
    }

    private fun setLoading(value: Boolean) {
        isLoading = value
        requestModelBuild()
    }

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Priority is error, then loading, then empty screen; at most one status model is appended
        // to the items.
        val modelsToAdd = if (isError) {
            val status = errorModelProvider(errorMessage ?: "", isAppend)
            models + status
        } else if (isLoading) {
            // The current time in milliseconds makes the loading model's id differ between builds.
            val status = loadingModelProvider(
                "loading"+Calendar.getInstance().timeInMillis.toString(),
                isAppend
            )
            models + status
        }
        else if(models.isEmpty()){
            val message = EmptyScreenBindingModel_().apply {
                id("empty")
                message(this@EpoxyPagerController.message)
            }
            models + message
        }
        else {
            models
        }

        super.addModels(
            modelsToAdd.toMutableList().toList()
                .filter{
                    // In the error state, models for which errorModelDistincter returns false are
                    // dropped, including the status model.
                    if (isError) {
                        errorModelDistincter(it)
                    } else {
                        true
                    }
                }
        )
    }

    /**
     * A null item is a placeholder, shown as loading while loading and as the empty screen
     * otherwise.
     */
    override fun buildItemModel(currentPosition: Int, item: DataModel?): EpoxyModel<*> =
        if(item == null && isLoading){
            // The position in the id keeps each placeholder's id distinct.
            loadingModelProvider("loading_init$currentPosition", isAppend)
        }else if(!isLoading && item == null){
            EmptyScreenBindingModel_().apply {
                id("empty")
                message(this@EpoxyPagerController.message)
            }
        }
        else {
            dataModelProvider(item!!)
        }

    override fun onExceptionSwallowed(exception: RuntimeException) {
        Log.wtf("Exception ---->", exception.toString())
    }
}
