/*
 * Shared paging for one category of the flights endpoint. load asks api.flight for the page index,
 * ten items and the category name, and the subclass's items function picks that category's list
 * out of the response. Any exception, including a response of another type failing the cast,
 * becomes LoadResult.Error.
 */
package com.mm.montyjets.presentation.mytrips

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.FlightsResponse

/**
 * Pages are zero-based indices of ten items each, from one category of the flight list.
 */
open class FlightCategoryPagingSource<T : Any>(
    private val api: AppApi,
    private val category: String,
    private val items: (FlightsResponse) -> List<T>?
) : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh restarts at the anchor's own page: prevKey 2 gives 3, and on page 0, where
            // prevKey is null, nextKey 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        val pageIndex = params.key ?: 0

        return try {
            val page = items(api.flight(pageIndex, 10, category).data as FlightsResponse)
            LoadResult.Page(
                data = page ?: listOf(),
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                // An empty page marks the end of the list
                nextKey = if (page?.isEmpty() == true) null else pageIndex + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
