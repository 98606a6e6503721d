/*
 * Pages the user's flight requests from api.flightRequest, ten per page. Unlike the category
 * sources, a null list also ends paging, and any exception becomes LoadResult.Error for the paging
 * UI to show.
 */
package com.mm.montyjets.presentation.mytrips

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.Flight

/**
 * Pages are zero-based indices of ten flight requests each, whatever their status.
 */
class RequestedFlightPagingSource(
    private val api: AppApi
) : PagingSource<Int, Flight>() {

    override fun getRefreshKey(state: PagingState<Int, Flight>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Refresh restarts at the anchor's page: prevKey plus one, or on page 0 its nextKey
            // minus one.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Flight> {
        // A null key is the first load, so paging starts at page 0.
        val pageIndex = params.key ?: 0

        return try {
            val requests: List<Flight>? = api.flightRequest(pageIndex, 10).data
            LoadResult.Page(
                data = requests ?: listOf(),
                prevKey = if (pageIndex == 0) null else pageIndex - 1,
                // An empty page marks the end of the list
                nextKey = if (requests.isNullOrEmpty()) null else pageIndex + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
