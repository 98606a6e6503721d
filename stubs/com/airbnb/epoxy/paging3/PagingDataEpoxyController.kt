package com.airbnb.epoxy.paging3

// Stand-in for com.airbnb.android:epoxy-paging3 (5.x), which no registry here serves: the members
// the app calls, working as the library's do. Items come from an AsyncPagingDataDiffer; each
// position's model is built once by buildItemModel and rebuilt when the differ reports it changed.

import android.annotation.SuppressLint
import android.os.Handler
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class PagingDataEpoxyController<T : Any>(
    modelBuildingHandler: Handler = EpoxyController.defaultModelBuildingHandler,
    diffingHandler: Handler = EpoxyController.defaultDiffingHandler,
    itemDiffCallback: DiffUtil.ItemCallback<T> = @Suppress("UNCHECKED_CAST")
    (DEFAULT_ITEM_DIFF_CALLBACK as DiffUtil.ItemCallback<T>)
) : EpoxyController(modelBuildingHandler, diffingHandler) {

    private val modelCache = arrayListOf<EpoxyModel<*>?>()

    private val differ = AsyncPagingDataDiffer(
        itemDiffCallback,
        object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                repeat(count) { modelCache.add(position, null) }
                requestModelBuild()
            }

            override fun onRemoved(position: Int, count: Int) {
                repeat(count) { modelCache.removeAt(position) }
                requestModelBuild()
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                modelCache.add(toPosition, modelCache.removeAt(fromPosition))
                requestModelBuild()
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                for (i in position until position + count) modelCache[i] = null
                requestModelBuild()
            }
        },
        modelBuildingHandler.asCoroutineDispatcher(),
        modelBuildingHandler.asCoroutineDispatcher(),
    )

    final override fun buildModels() {
        for (i in modelCache.indices) {
            if (modelCache[i] == null) modelCache[i] = buildItemModel(i, differ.peek(i))
        }
        @Suppress("UNCHECKED_CAST")
        addModels(modelCache.toList() as List<EpoxyModel<*>>)
    }

    /** Adds the item models; override to add models around them. */
    protected open fun addModels(models: List<EpoxyModel<*>>) {
        super.add(models)
    }

    /** The model for the item at [currentPosition]; a null item is a placeholder. */
    abstract fun buildItemModel(currentPosition: Int, item: T?): EpoxyModel<*>

    override fun onModelBound(
        holder: EpoxyViewHolder,
        boundModel: EpoxyModel<*>,
        position: Int,
        previouslyBoundModel: EpoxyModel<*>?
    ) {
        // Reading an item tells paging where the user is, so it loads the next page in time.
        if (differ.itemCount > 0) differ.getItem(position.coerceIn(0, differ.itemCount - 1))
    }

    suspend fun submitData(pagingData: PagingData<T>) = differ.submitData(pagingData)

    /**
     * Only submitData, refresh and addLoadStateListener pass through to the differ here, while the
     * library class also offers retry, which this stub does not have.
     */
    fun refresh() = differ.refresh()

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) = differ.addLoadStateListener(listener)


    companion object {
        private val DEFAULT_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
