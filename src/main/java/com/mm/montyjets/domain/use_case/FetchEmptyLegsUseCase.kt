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
   * page, size and query may each be null and are passed on unchanged; how null is read is left to
   * the repository.
   */
  operator fun invoke(page: Int?, size: Int?, query: String?): Flow<Resource<List<EmptyLegsItem>>> =
    ApiFlowWrapper<List<EmptyLegsItem>>().invoke {
      tripsRepository.getEmptyLegs(page = page, size = size, query = query)
    }
}
