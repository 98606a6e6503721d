package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.RegisterRequest
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.UserRepository
import app.injection.IdlingResourceCounter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RegisterUseCase(
    private val userRepository: UserRepository,
    private val idlingResourceManager: IdlingResourceCounter
) {
    init {
        // Registered once the fields are set, as the counter names it after this class.
        idlingResourceManager.register(this)
    }

    /**
     * The idling counter rises when collection starts and falls on completion, including error or
     * cancellation, so each collection leaves it balanced.
     */
    fun register(model: RegisterRequest): Flow<Resource<Any>> =
        ApiFlowWrapper<Any>().invoke {
            // also returns the response unchanged once both tokens of a successful one are stored.
            userRepository.register(model).also {
                if (it.status) {
                val data = it.data
                userRepository.setUserToken(data.token)
                userRepository.setUserRefreshToken(data.refreshToken)
                }
            }
        }
            .onStart { idlingResourceManager.acquireIdlingResource() }
            .onCompletion { idlingResourceManager.releaseIdlingResource() }
}
