/*
 * Loads pages for Paging by calling one of two supplied functions with a zero-based page number.
 */
package com.mm.montyjets.data.remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.mm.montyjets.data.remote.model.BaseResponse
import java.io.IOException
import retrofit2.HttpException

class AppPagingSource<T : Any>(
    private val apiCall: ((Int) -> BaseResponse<List<T>>)? = null,
    private val searchApiCall: ((Int, String) -> BaseResponse<List<T>>)? = null,
    private val query: String = ""
) : PagingSource<Int, T>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        try {
            // A null key means the first load, which starts at page 0.
            val currentPage = params.key ?: 0
            // apiCall wins when both are given, and query is used only by searchApiCall.
            val response = if (apiCall != null) {
                apiCall(currentPage)
            } else if (searchApiCall != null) {
                searchApiCall(currentPage, query)
            } else {
                // This exception is caught below and returned as LoadResult.Error.
                throw IllegalArgumentException(
                    "Please provide api or searchApiCall"
                )
            }

            val responseData = response.data

            // For example, page 3 gives prevKey 2 and nextKey 4. An empty page ends paging, and
            // page 0 has no previous page.
            return LoadResult.Page(
                data = responseData,
                prevKey = if (currentPage == 0) null else currentPage - 1,
                nextKey = if (responseData.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: IOException) {
            return LoadResult.Error(e)
        } catch (e: HttpException) {
            return LoadResult.Error(e)
        } catch (e: Exception) {
            // Other failures are also returned as errors rather than thrown, but only after their
            // stack trace is printed.
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Recovers the nearest page's number from a neighbouring key: prevKey 2 gives 3, and
            // on page 0, nextKey 1 gives 0.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
