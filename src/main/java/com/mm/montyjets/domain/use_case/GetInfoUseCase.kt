/*
 * Fetches the current user's info through ApiFlowWrapper and, when the response reports success,
 * also stores it locally as user data.
 */
package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.Flow
import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.UserResponse
import com.mm.montyjets.data.remote.repository.UserRepository

class GetInfoUseCase(
    private val userRepository: UserRepository
) {
    fun getInfo(): Flow<Resource<UserResponse>> = ApiFlowWrapper<UserResponse>().invoke {
        // apply returns the response itself, so it is passed on whether or not it was saved.
        userRepository.info().apply {
            // A failed status leaves stored user data untouched.
            if (status) {
                userRepository.setUserData(data.toUserDataModel())
            }
        }
    }

}
