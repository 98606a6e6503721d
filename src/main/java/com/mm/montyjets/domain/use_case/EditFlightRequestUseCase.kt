/*
 * Sends edits to a flight request by handing an EditFlightRequestModel to the trips repository;
 * ApiFlowWrapper turns the call into a Flow of Resource.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.EditFlightRequestModel
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.TripsRepository
import kotlinx.coroutines.flow.Flow

class EditFlightRequestUseCase(
    private val tripsRepository: TripsRepository
) {

    fun editFlightRequest(model: EditFlightRequestModel): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
        // The model is forwarded as is.
        tripsRepository.editFlightRequest(editFlightRequestModel = model)
    }
}
