/*
 * Turns the repository's resetPassword call for a ResetPasswordRequest into a Flow of Resource
 * through ApiFlowWrapper.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.ResetPasswordRequest
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class ResetPasswordUseCase (private val userRepository: UserRepository) {
    /**
     * Unlike sign-in, nothing is stored from the response, which passes through as is.
     */
    operator fun invoke(model: ResetPasswordRequest): Flow<Resource<Any>> =
        ApiFlowWrapper<Any>().invoke { userRepository.resetPassword(model) }
}
