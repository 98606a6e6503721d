/*
 * Passes a user device to UserRepository.updateUserDevice inside ApiFlowWrapper, so callers
 * collect the result as a Flow of Resource.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.repository.UserRepository
import kotlinx.coroutines.flow.Flow

class UpdateUserDeviceUseCase(private val userRepository: UserRepository) {

    /**
     * The result is typed Any, so callers get no typed body.
     */
    fun updateUserDevice(device: UserDevice): Flow<Resource<Any>> = ApiFlowWrapper<Any>().invoke { userRepository.updateUserDevice(device) }
}
