/*
 * Sends a password change request to the user repository and exposes the outcome as a Flow of
 * Resource built by ApiFlowWrapper.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.ChangePasswordRequest
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class ChangePasswordUseCase(
    private val userRepository: UserRepository
) {

    fun changePassword(request: ChangePasswordRequest): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
        // The request is passed on unchanged.
        userRepository.changePassword(changePasswordRequest = request)
    }
}
