package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.FlowCollector

class EditUserInfoUseCaseInvoke2(
  private val useCase: EditUserInfoUseCase,
) {
  // Runs when the flow starts
  suspend operator fun invoke(collector: FlowCollector<*>) {
    // Must pair with the release in EditUserInfoUseCaseInvoke3, or the count stays raised.
    useCase.idlingResourceManager.acquireIdlingResource()
  }
}
