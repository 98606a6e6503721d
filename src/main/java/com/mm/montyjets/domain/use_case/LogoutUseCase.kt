/*
 * Calls logout through the repository and, when the response reports success, resets the locally
 * stored session before the response is passed on through ApiFlowWrapper.
 */
package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.Flow
import com.mm.montyjets.data.local.UserDataModel
import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource

class LogoutUseCase(
    private val userRepository: repository.IUserRepository
) {
    fun logout(): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
        userRepository.logout().apply {
            // On failure nothing local is cleared, so the user stays logged in locally.
            if (status) {
                userRepository.setUserLoggedIn(false)
                userRepository.setLoginSkipped(true)
                // Tokens are cleared with empty strings, and user data with a default
                // UserDataModel rather than null.
                userRepository.setUserToken("")
                userRepository.setUserRefreshToken("")
                userRepository.setUserData(UserDataModel())
            }
        }
    }
}
