/*
 * Supplies upcoming flights to the Paging library one page at a time. It asks the API for ten
 * flights per zero-based page index and wraps each response in a page with the keys of its
 * neighbouring pages.
 */
package com.mm.montyjets.presentation.mytrips

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.FlightX
import com.mm.montyjets.data.remote.model.FlightsResponse

class UpcomingFlightPagingSource(
    private val api: AppApi
) : PagingSource<Int, FlightX>() {

    override fun getRefreshKey(state: PagingState<Int, FlightX>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchored page's own index from either neighbour key, so a page with
            // prevKey 2 was page 3 and a refresh restarts there.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FlightX> {
        val pageIndex = params.key ?: 0

        return try {
            val response = api.flight(pageIndex, 10, "upcoming")
            // A response whose data is another type throws here and is returned as an error below.
            val upcomingFlights = (response.data as FlightsResponse).upcoming
            val nextPageNumber = pageIndex + 1
            // Page 0 has no previous key, so loading backward stops at the first page.
            val prevPageNumber = if (pageIndex == 0) null else pageIndex - 1

            LoadResult.Page(
                data = upcomingFlights?.flights ?: listOf(),
                prevKey = prevPageNumber,
                // An empty page marks the end of the list
                nextKey = if (upcomingFlights?.flights?.isEmpty() == true) null else nextPageNumber
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
