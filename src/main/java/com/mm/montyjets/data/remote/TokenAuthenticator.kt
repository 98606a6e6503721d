/*
 * Retries a rejected request with fresh credentials: when OkHttp reports an authentication
 * challenge, it asks the refresh use case for new tokens and, on success, resends the original
 * request with updated auth headers; every other outcome returns null, so OkHttp gives up and
 * hands back the failed response.
 */
package com.mm.montyjets.data.remote

import android.util.Log
import com.mm.montyjets.data.remote.model.Resource
import com.mm.montyjets.domain.use_case.RefreshTokenUseCase
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val refreshTokenUseCase: RefreshTokenUseCase) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        var request: Request? = null
        with(refreshTokenUseCase.refreshToken()) {
            when (this) {
                is Resource.Success -> {
                    val builder = response.request.newBuilder()
                    // When the success payload holds no tokens, the rebuilt request keeps the
                    // original headers unchanged.
                    if (data?.data != null)
                        with(data.data) {
                            val newToken = this.accessToken ?: ""
                            val refreshToken = this.refreshToken
                            // header() replaces any existing value, so the stale bearer token is
                            // not sent alongside the new one.
                            builder.header("Authorization", "Bearer $newToken")
                            builder.header("X-Refresh-Token", refreshToken ?: "")
                            builder.header("X-Tenant-Key", "example-tenant")
                        }
                    request = builder.build()
                }
                is Resource.Loading,
                is Resource.NotStarted,
                is Resource.MultiPartStart,
                is Resource.MultiPartProgressFinished,
                is Resource.UpdateMultiPartProgress
                -> {
                    //Don,t need to handle such states here
                }

                is Resource.PassiveError -> {
                    Log.wtf("TokenAuthenticator", message)
                }
                is Resource.TerminatingError -> {
                    Log.wtf("TokenAuthenticator", message)
                }
            }
        }
        return request
    }

}
