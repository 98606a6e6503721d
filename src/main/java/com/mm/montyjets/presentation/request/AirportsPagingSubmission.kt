/*
 * Passes a paged airport stream to the pager controller's submitData.
 */
package com.mm.montyjets.presentation.request

import androidx.paging.PagingData
import com.mm.montyjets.data.remote.model.Airport

suspend fun AirportsEpoxyPagerController.submitAirports(data: PagingData<Airport>) {
    submitData(data)
}
