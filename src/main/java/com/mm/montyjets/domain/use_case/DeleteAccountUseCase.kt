/*
 * Deletes the account through the user repository and, if the response's status is true, resets
 * the stored session before ApiFlowWrapper receives the response.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.local.UserDataModel
import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class DeleteAccountUseCase(
  private val userRepository: UserRepository
) {

  fun deleteAccount(): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke {
    // also passes the response to the wrapper unchanged, so clearing the session does not alter
    // what callers receive.
    userRepository.deleteAccount()
      .also {
        // Clear the local session once the account is deleted
        if (it.status) {
        userRepository.run {
          setUserToken(token = "")
          setUserLoggedIn(isLoggedIn = false)
          setUserRefreshToken(refreshToken = "")
          setUserData(UserDataModel())
        }
        }
      }
  }
}
