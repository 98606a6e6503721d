/*
 * Exposes the FAQ list as a flow of Resource by passing the GeneralRepository faqs call as the
 * block given to ApiFlowWrapper's invoke.
 */
package com.mm.montyjets.domain.use_case

import kotlinx.coroutines.flow.Flow
import com.mm.montyjets.data.remote.ApiFlowWrapper
import com.mm.montyjets.data.remote.model.FaqsResponse
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.data.remote.repository.GeneralRepository

class FetchFaqsUseCase(
    private val generalRepository: GeneralRepository
) {
    /**
     * A new wrapper is built on every call.
     */
    fun fetchFaqs(): Flow<Resource<List<FaqsResponse>>> = ApiFlowWrapper<List<FaqsResponse>>().invoke {
        generalRepository.faqs()
    }
}
