/*
 * Exposes the trips repository's flight request as a Flow of Resource, which ApiFlowWrapper builds
 * around the call.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.RequestFlightModel
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.TripsRepository
import kotlinx.coroutines.flow.Flow

class RequestFlightUseCase (private val tripsRepository: TripsRepository) {
    /**
     * The model is passed to the repository unchanged.
     */
    operator fun invoke(model: RequestFlightModel): Flow<Resource<Any>> =
        ApiFlowWrapper<Any>().invoke {
            tripsRepository.requestFlight(model)
        }
}
