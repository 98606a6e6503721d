/*
 * Validates a reset code through UserRepository.validateResetOtp and returns the result as a Flow
 * of Resource built by ApiFlowWrapper.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.VerifyOtpRequest
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class VerifyResetOtpUseCase(private val userRepository: UserRepository) {

    fun validateResetOtp(request: VerifyOtpRequest): Flow<Resource<Any>> {
        return ApiFlowWrapper<Any>().invoke {
            // Unlike verifyOtp, nothing is stored on success; the response is only passed on.
            userRepository.validateResetOtp(request)
        }
    }

}
