package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.RegisterRequest
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.UserResponse
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.idling.IdlingResourceManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RegisterUseCase(
    private val userRepository: UserRepository,
    private val idlingResourceManager: IdlingResourceManager
) {
    /**
     * The idling counter rises when collection starts and falls on completion, including error or
     * cancellation, so each collection leaves it balanced.
     */
    operator fun invoke(model: RegisterRequest): Flow<Resource<Any>> =
        ApiFlowWrapper<Any>().invoke {
            // also returns the response unchanged once both tokens are stored.
            userRepository.register(model).also {
                val data = (it.data as UserResponse)
                userRepository.setUserToken(data.token)
                userRepository.setUserRefreshToken(data.refreshToken)
            }
        }
            .onStart { idlingResourceManager.increment() }
            .onCompletion { idlingResourceManager.decrement() }
}
