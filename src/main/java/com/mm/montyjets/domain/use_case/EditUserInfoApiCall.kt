/*
 * Sends a fixed user-info edit through the use case's repository when invoked and returns whatever
 * that repository call returns.
 */
package com.mm.montyjets.domain.use_case

import com.mm.montyjets.data.remote.model.EditUserInfoRequest

class EditUserInfoApiCall(
  private val useCase: EditUserInfoUseCase,
  private val request: EditUserInfoRequest
) {
  /**
   * The request is fixed at construction, so each instance always sends the same edit.
   */
  suspend operator fun invoke() = useCase.userRepository.userInfo(request)
}
