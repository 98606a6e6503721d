package com.mm.montyjets.presentation.mytrips

import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.FlightX

/** Pages of the past flights. */
class PastFlightPagingSource(api: AppApi) : FlightCategoryPagingSource<FlightX>(api, "past", { it.past?.flights })
