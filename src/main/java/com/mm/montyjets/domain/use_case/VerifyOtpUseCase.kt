package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.UserResponse
import com.mm.montyjets.data.remote.model.VerifyOtpRequest
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class VerifyOtpUseCase(private val userRepository: UserRepository) {

    fun verifyOtp(request: VerifyOtpRequest): Flow<Resource<UserResponse>> {
        return ApiFlowWrapper<UserResponse>().invoke {
            val response = userRepository.verify(request)
            // Session state is written only after verify returns with success, so if verify throws
            // or the code is refused, the stored login flag, tokens and user data stay unchanged.
            if (response.status) {
            userRepository.setUserLoggedIn(true)
            userRepository.setUserToken(response.data.token)
            userRepository.setUserRefreshToken(response.data.refreshToken)
            userRepository.setUserData(response.data.toUserDataModel())
            }

            response
        }
    }

}
