/*
 * Implements IReservationRepository by passing airport search and dashboard calls straight through
 * to AppApi.
 */
package com.mm.montyjets.data.remote.repository

import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.data.remote.model.BaseResponse
import repository.IReservationRepository

class ReservationRepository (val api: AppApi): IReservationRepository {

    override suspend fun getAirports(
        pageNumber: Int,
        searchQuery: String?
    ): BaseResponse<List<Airport>> {
        // Page size is fixed at 10, and a null searchQuery is forwarded unchanged.
        return api.getAirPorts(page = pageNumber, size = 10, search = searchQuery)
    }


    override suspend fun getDashBoard() = api.getDashBoard()

}
