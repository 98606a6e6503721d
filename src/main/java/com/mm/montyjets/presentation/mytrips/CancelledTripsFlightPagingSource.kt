package com.mm.montyjets.presentation.mytrips

import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.FlightX

/** Pages of the cancelled trips. */
class CancelledTripsFlightPagingSource(api: AppApi) : FlightCategoryPagingSource<FlightX>(api, "cancelledTrip", { it.cancelledTrip?.flights })
