package com.mm.montyjets.presentation.mytrips

import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.Flight

/** Pages of the cancelled flight requests. */
class CancelledFlightPagingSource(api: AppApi) : FlightCategoryPagingSource<Flight>(api, "cancelled", { it.cancelled?.flights })
