package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.TripsRepository
import kotlinx.coroutines.flow.Flow

class FetchEmptyLegsUseCase(
  private val tripsRepository: TripsRepository
) {

  /**
   * The departure and arrival airport ids may each be null and are passed on unchanged; the API
   * then leaves that filter out. date is the earliest departure date.
   */
  fun fetchEmptyLegs(departureId: Int?, arrivalId: Int?, date: String): Flow<Resource<List<EmptyLegsItem>>> =
    ApiFlowWrapper<List<EmptyLegsItem>>().invoke {
      tripsRepository.getEmptyLegs(whereFrom = departureId, whereTo = arrivalId, fromDate = date)
    }
}
