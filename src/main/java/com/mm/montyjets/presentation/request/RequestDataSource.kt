/*
 * Each load passes the page number and the fixed query to apiCall and uses the returned list as
 * the page. A different query needs a new source, since query never changes.
 */
package com.mm.montyjets.presentation.request

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.data.remote.model.BaseResponse

/**
 * Airports for the pickers: zero-based pages from [apiCall], filtered by [query] (null: all).
 * An empty page ends the list.
 */
class RequestDataSource(
    private val apiCall: suspend (Int, String?) -> BaseResponse<List<Airport>>,
    private val query: String?
) : PagingSource<Int, Airport>() {

    override fun getRefreshKey(state: PagingState<Int, Airport>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh restarts at the anchor's page; for example, prevKey 4 gives 5.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Airport> {
        val page = params.key ?: 0
        return try {
            val airports = apiCall(page, query).data
            LoadResult.Page(
                data = airports,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (airports.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // Failures of any kind become LoadResult.Error, so the paging UI can show them and
            // retry.
            LoadResult.Error(e)
        }
    }
}
