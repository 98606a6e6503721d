/*
 * Cancels a flight by its id through the trips repository; ApiFlowWrapper wraps the call so
 * callers collect a Flow of Resource.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.TripsRepository
import kotlinx.coroutines.flow.Flow

class CancelFlightUseCase(
    private val tripsRepository: TripsRepository
) {

    fun cancelFlight(flightId: Int): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
        tripsRepository.cancelFlight(flightId)
    }
}
