/*
 * Exposes trip lists as paged flows and forwards single trip actions to AppApi. Each list method
 * builds a new Pager with a page size of 10. Its factory lambda creates a fresh paging source over
 * the shared api. Cancel, edit, enquiry, empty-leg and request calls return the API response
 * unchanged.
 */
package com.mm.montyjets.data.remote.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.BaseResponse
import com.mm.montyjets.data.remote.model.EditFlightRequestModel
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.data.remote.model.FlightEnquireRequest
import com.mm.montyjets.data.remote.model.FlightX
import com.mm.montyjets.data.remote.model.RequestFlightModel
import com.mm.montyjets.presentation.mytrips.CancelledFlightPagingSource
import com.mm.montyjets.presentation.mytrips.CancelledTripsFlightPagingSource
import com.mm.montyjets.presentation.mytrips.PastFlightPagingSource
import com.mm.montyjets.presentation.mytrips.RequestedFlightPagingSource
import com.mm.montyjets.presentation.mytrips.UpcomingFlightPagingSource

class TripsRepository(val api: AppApi) {

    suspend fun getCancelledFlights(): Flow<PagingData<Flight>> {

        // Each call returns a new, independent flow, so calling the method again restarts paging
        // rather than reusing pages already loaded.
        return Pager(
            PagingConfig(
                pageSize = 10
            )
        ) {
            // The lambda is a factory that Pager calls again after invalidation, so it must create
            // a new source each time and not return a shared instance.
            CancelledFlightPagingSource(api)
        }.flow

    }

    /**
     * Uses the cancelled-trips source and yields FlightX items, while getCancelledFlights yields
     * Flight items from a different source.
     */
    suspend fun getCancelledTripsFlights(): Flow<PagingData<FlightX>> = Pager(
        PagingConfig(
            pageSize = 10
        )
    ) {
        CancelledTripsFlightPagingSource(api)
    }.flow

    suspend fun getPastFlights(): Flow<PagingData<FlightX>> {

        return Pager(
            PagingConfig(
                pageSize = 10
            )
        ) {
            PastFlightPagingSource(api)
        }.flow

    }

    suspend fun getRequestedFlights(): Flow<PagingData<Flight>> {

        return Pager(
            PagingConfig(
                pageSize = 10
            )
        ) {
            RequestedFlightPagingSource(api)
        }.flow

    }

    suspend fun getUpcomingFlights(): Flow<PagingData<FlightX>> {

        return Pager(
            PagingConfig(
                pageSize = 10
            )
        ) {
            UpcomingFlightPagingSource(api)
        }.flow

    }

    /**
     * The nullable id is passed through as is, with no check before the request.
     */
    suspend fun cancelFlight(id: Int?) = api.cancelFlight(id)

    suspend fun cancelRequestedFlight(flightReqId: Int): BaseResponse<Any> = api.cancelFlightRequest(flightReqId)


    suspend fun editFlightRequest(editFlightRequestModel: EditFlightRequestModel) = api.editFlightRequest(editFlightRequestModel)


    suspend fun enquireFlight(flightEnquireRequest: FlightEnquireRequest): BaseResponse<Any> {
        return api.flightEnquire(flightEnquireRequest)
    }

    suspend fun getEmptyLegs(
        whereFrom: Int?, whereTo: Int?, fromDate: String
    ): BaseResponse<List<EmptyLegsItem>> {
        // Origin and destination ids may be null and are forwarded with the date string unchanged.
        return api.flightEmptyLeg(whereFrom, whereTo, fromDate)
    }

    suspend fun requestFlight(requestFlightModel: RequestFlightModel): BaseResponse<Any> {
        return api.requestFlight(requestFlightModel)
    }

}
