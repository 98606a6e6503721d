package com.mm.montyjets.presentation.core

import android.util.Log
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import androidx.paging.LoadState
import java.util.Calendar
import app.di.EmptyScreenBindingModel

abstract class EpoxyPagerController<DataModel : Any>(
    private val loadingModelProvider: (id: String, isAppend: Boolean) -> DataBindingEpoxyModel,
    private val dataModelProvider:    (item: DataModel) -> DataBindingEpoxyModel,
    private val errorModelProvider:   (errorMessage: String, isAppend: Boolean) -> DataBindingEpoxyModel,
    private val errorStateFilter: (EpoxyModel<*>) -> Boolean,
    private val message: String = "No Result Found."
) : PagingDataEpoxyController<DataModel>() {
    private var isAppend: Boolean = false

    private var isLoading: Boolean = false
    private var isError: Boolean = false
    private var errorMessage: String? = ""

    init {
        // isAppend tells whether the current loading or error state comes from appending a page
        addLoadStateListener {loadStates->
            isAppend = false
            // The refresh state is checked before append; isAppend turns true whenever refresh is not
            // Loading, before append is tested.
            setLoading(
                loadStates.refresh is LoadState.Loading || run {
                    isAppend = true
                    loadStates.append is LoadState.Loading
                }
            )

            isError = if (loadStates.refresh is LoadState.Error) {
                isAppend = false
                true
            } else {
                (loadStates.append is LoadState.Error).also { if (it) isAppend = true }
            }

            // A message from refresh takes precedence over one from append; isError ends up true only when
            // this message is non-null, so an error without a message passes an empty one.
            setErrorMessage(
                ((loadStates.refresh as? LoadState.Error) ?: (loadStates.append as? LoadState.Error))?.error?.let { it.message ?: "" }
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
            val message = EmptyScreenBindingModel().apply {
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
                    // In the error state, models for which errorStateFilter returns false are
                    // dropped, including the status model.
                    if (isError) {
                        errorStateFilter(it)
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
            EmptyScreenBindingModel().apply {
                id("empty", currentPosition.toLong())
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
