/*
 * Connects the credentials kept in PrefsStore with the token-refresh endpoint of AppApi. Each read
 * takes only the first value emitted by a PrefsStore flow, so a call sees one snapshot and does
 * not follow later changes.
 */
package com.mm.montyjets.data.remote.repository

import com.mm.montyjets.data.local.PrefsStore
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.model.AccessToken
import com.mm.montyjets.data.remote.model.BaseResponse
import com.mm.montyjets.data.remote.model.RefreshToken
import repository.AuthRepository
import kotlinx.coroutines.flow.first

class TokenRepository(private val api: AppApi, private val prefsStore: PrefsStore) :
    AuthRepository {

    suspend fun deviceID(): String {
        return prefsStore.getDeviceId().first()
    }

    suspend fun getAccessToken(): AccessToken {
        val token = prefsStore.token().first()
        val refreshToken = prefsStore.refreshToken().first()
        return AccessToken(token, refreshToken)
    }

    override suspend fun refreshToken(): BaseResponse<RefreshToken> {
        // The response is returned without being stored, so callers must pass the new tokens to
        // saveAccessToken themselves.
        val refreshToken = prefsStore.refreshToken().first()
        return api.refreshToken(refreshToken)
    }

    override suspend fun saveAccessToken(accessToken: AccessToken) {
        prefsStore.saveToken(accessToken.token)
        // A null refresh token is saved as an empty string.
        prefsStore.saveRefresh(accessToken.refreshToken ?: "")
    }
}
