/*
 * Cancels a flight request through the trips repository and hands the result back as a Flow of
 * Resource built by ApiFlowWrapper.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.TripsRepository
import kotlinx.coroutines.flow.Flow

class CancelFlightRequestUseCase(
    private val tripsRepository: TripsRepository
) {

    fun cancelRequestedFlight(flightId: Int): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
        // The use case's flightId is forwarded as the repository's flightReqId.
        tripsRepository.cancelRequestedFlight(flightReqId = flightId)
    }
}
