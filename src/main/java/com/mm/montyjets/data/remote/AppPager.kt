/*
 * Wraps AppPagingSource in a Paging Pager and exposes its pages as a flow.
 */
package com.mm.montyjets.data.remote

import androidx.paging.Pager
import com.mm.montyjets.data.remote.model.BaseResponse

class AppPager<T : Any>(
    private val apiCall: ((Int) -> BaseResponse<List<T>>)? = null,
    private val searchApiCall: ((Int, String) -> BaseResponse<List<T>>)? = null,
    private val query: String = ""
) {

    /**
     * Paging needs a fresh source after each invalidation, so the factory builds a new one every
     * time.
     */
    val flow = Pager(
        config = pagingConfig,
        pagingSourceFactory = { AppPagingSource(apiCall, searchApiCall, query) }
    ).flow
}
