/*
 * Marks the edit-user-info flow as busy with the idling resource manager as soon as collection
 * starts.
 */
package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.FlowCollector

class EditUserInfoOnStart(
  private val useCase: EditUserInfoUseCase,
) {
  // Runs when the flow starts
  suspend operator fun invoke(collector: FlowCollector<*>) {
    // Must pair with the release in EditUserInfoOnCompletion, or the count stays raised.
    useCase.idlingResourceManager.acquireIdlingResource()
  }
}
