/*
 * Thin wrapper that forwards the FAQ request straight to AppApi.
 */
package com.mm.montyjets.data.remote.repository

import com.mm.montyjets.data.remote.AppApi

class GeneralRepository(private val api: AppApi) {

    suspend fun faqs() = api.faqs()

}
