/*
 * Ends the edit-user-info flow's hold on the idling resource manager, undoing the acquire made at
 * start.
 */
package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.FlowCollector

class EditUserInfoOnCompletion(
  private val useCase: EditUserInfoUseCase,
) {
  // Runs when the flow completes, with or without an error
  suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable?) {
    // e is ignored, so a failed flow releases the count exactly like a successful one.
    useCase.idlingResourceManager.releaseIdlingResource()
  }
}
