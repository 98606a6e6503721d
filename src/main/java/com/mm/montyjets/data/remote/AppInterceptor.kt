/*
 * Rewrites every outgoing request with auth, refresh, tenant and language headers, read fresh for
 * each call, then passes the request down the chain.
 */
package com.mm.montyjets.data.remote

import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.local.PrefsStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the stored tokens and the app language to every request of the main client, with the same
 * headers TokenAuthenticator sets when it retries after a refresh.
 */
class AppInterceptor(
    private val prefsStore: PrefsStore,
    private val languageManager: LanguageManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // OkHttp runs interceptors on its own threads, so blocking on the store here is safe.
        val (token, refreshToken) = runBlocking {
            // first() takes each stored value as it is right now, so a token saved after a refresh
            // is used by the next request.
            prefsStore.token().first() to prefsStore.refreshToken().first()
        }
        // header() replaces any value already on the request under the same name, so the request
        // never carries a second copy.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .header("X-Refresh-Token", refreshToken)
            .header("X-Tenant-Key", "example-tenant")
            .header("Accept-Language", languageManager.getLanguage())
            .build()
        return chain.proceed(request)
    }
}
