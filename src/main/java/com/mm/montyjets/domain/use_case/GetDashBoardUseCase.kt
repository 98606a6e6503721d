package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.Flow
import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.DashboardItem
import com.mm.montyjets.data.remote.model.Resource
import repository.IReservationRepository

class GetDashBoardUseCase(
    private val iReservationRepository: IReservationRepository
) {

    /**
     * The dashboard list comes from IReservationRepository and is not filtered or sorted here.
     */
    fun fetchDashboard(): Flow<Resource<List<DashboardItem>>> = ApiFlowWrapper<List<DashboardItem>>().invoke {
        iReservationRepository.getDashBoard()
    }
}
