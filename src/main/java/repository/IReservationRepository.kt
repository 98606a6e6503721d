/*
 * Suspending reads of reservation data. getAirports takes a page number and a nullable search
 * query, and both methods return their lists inside BaseResponse.
 */
package repository

import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.data.remote.model.BaseResponse
import com.mm.montyjets.data.remote.model.DashboardItem

/**
 * Airports (paged, optionally searched) and the explore dashboard.
 */
interface IReservationRepository {
    suspend fun getAirports(pageNumber: Int, searchQuery: String?): BaseResponse<List<Airport>>
    suspend fun getDashBoard(): BaseResponse<List<DashboardItem>>
}
