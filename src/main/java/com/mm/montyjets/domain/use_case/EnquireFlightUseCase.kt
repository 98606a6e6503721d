/*
 * Sends a flight enquiry to the trips repository and returns the result as a Flow of Resource
 * produced by ApiFlowWrapper.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.FlightEnquireRequest
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.TripsRepository
import kotlinx.coroutines.flow.Flow

class EnquireFlightUseCase(
    private val tripsRepository: TripsRepository
) {

    fun enquireFlight(enquireRequest: FlightEnquireRequest): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
        // The request object is passed through without changes.
        tripsRepository.enquireFlight(enquireRequest)
    }
}
