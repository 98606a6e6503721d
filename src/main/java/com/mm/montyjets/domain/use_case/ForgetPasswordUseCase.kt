/*
 * Requests a password reset for an email by handing UserRepository's forgetPassword call to
 * ApiFlowWrapper, with an untyped Resource payload.
 */
package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.Flow
import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.UserRepository

class ForgetPasswordUseCase(
    private val userRepository: UserRepository
) {
    /**
     * The email is passed on unchanged, with no format or empty check here.
     */
    fun forgetPassword(email: String): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
        userRepository.forgetPassword(email)
    }
}
