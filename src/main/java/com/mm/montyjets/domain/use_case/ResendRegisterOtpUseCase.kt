/*
 * Turns the repository's resendRegisterOtp call into a Flow of Resource through ApiFlowWrapper,
 * with no state kept between calls.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class ResendRegisterOtpUseCase(private val userRepository: UserRepository) {
    operator fun invoke(email: String): Flow<Resource<Any>> =
        ApiFlowWrapper<Any>().invoke {
            // Unlike RegisterUseCase, this writes no session data from the response.
            userRepository.resendRegisterOtp(email)
        }
}
