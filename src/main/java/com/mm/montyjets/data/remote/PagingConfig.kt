/*
 * Shared paging settings: ten-item pages, placeholders enabled, prefetch distance zero.
 */
package com.mm.montyjets.data.remote

import androidx.paging.PagingConfig

val pagingConfig = PagingConfig(pageSize = 10, prefetchDistance = 0, enablePlaceholders = true)
