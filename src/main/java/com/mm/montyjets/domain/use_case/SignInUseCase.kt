/*
 * Signs a user in and, for qualifying responses, writes the login flags, both tokens, the user
 * data and then the device notification flags, in that order, before the block returns the
 * response to ApiFlowWrapper, which builds the Flow of Resource.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.model.UserResponse
import kotlinx.coroutines.flow.Flow
import repository.IUserRepository

class SignInUseCase(private val userRepository: IUserRepository) {
    operator fun invoke(model: SignInRequest): Flow<Resource<UserResponse>> =
        ApiFlowWrapper<UserResponse>().invoke {
            // also hands back the sign-in response unchanged after the writes, so callers see the
            // same object.
            userRepository.signIn(model).also {
                // Session data is stored only for successful responses other than code 40001
                if (it.status && it.responseCode != 40001) {
                    userRepository.setUserLoggedIn(true)
                    userRepository.setLoginSkipped(false)
                    val data = it.data
                    userRepository.setUserToken(data.token)
                    userRepository.setUserRefreshToken(data.refreshToken)
                    userRepository.setUserData(data.toUserDataModel())
                    // Runs after setUserData, so requestNotif is read from getUserData only after
                    // the new user data is written.
                    userRepository.setUserDevice(
                        userRepository.getUserDevice().copy(requestNotif = userRepository.getUserData().requestNotif)
                    )
                    // Reads the device again, so this copy starts from whatever getUserDevice
                    // returns after the previous write.
                    userRepository.setUserDevice(
                        userRepository.getUserDevice().copy(upcomingNotif = userRepository.getUserData().upcomingNotif)
                    )
                }
            }
        }
}
