/*
 * Turns the repository's resentForgetOtp call for one email into a Flow of Resource through
 * ApiFlowWrapper.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class ResendForgetOtpUseCase(private val userRepository: UserRepository) {
    /**
     * The email is forwarded without any checks.
     */
    operator fun invoke(email: String): Flow<Resource<Any>> =
        ApiFlowWrapper<Any>().invoke { userRepository.resentForgetOtp(email) }
}
