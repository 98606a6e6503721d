/*
 * Helpers shared by the Robolectric tests to set up a session. They reset the app's persistent
 * store to a new user, sign the demo user in through the real sign-in use case, and build an
 * AppApi as the app does. The last two build their clients on EndPoints.apiBaseUrl(), and all
 * three take the application from RuntimeEnvironment, so a test must start its stub server and set
 * api.baseUrl before calling them.
 */
package com.mm.montyjets.presentation.activities

import com.google.gson.Gson
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.local.PrefsStoreImpl
import com.mm.montyjets.data.local.UserDataModel
import com.mm.montyjets.data.remote.AppApi
import com.mm.montyjets.data.remote.AppInterceptor
import com.mm.montyjets.data.remote.EndPoints
import com.mm.montyjets.data.remote.TokenAuthenticator
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.repository.TokenRepository
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.RefreshTokenUseCase
import com.mm.montyjets.domain.use_case.SignInUseCase
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.StubServer

/** Signs the stub's demo user in through the app's sign-in use case (session in the app's store). */
internal fun signIn(server: StubServer) {
    // A bare client with no interceptor or authenticator is used, since only the sign-in call is
    // made here.
    val api = Retrofit.Builder().baseUrl(EndPoints.apiBaseUrl())
        .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(AppApi::class.java)
    val repository = UserRepository(api, PrefsStoreImpl(RuntimeEnvironment.getApplication()))
    runBlocking {
        SignInUseCase(repository)(SignInRequest(server.demoEmail(), server.demoPassword(), "captcha")).toList()
    }
}

/** The app's DataStore lives as long as the test JVM (one per process, as in the app): start as a new user. */
internal fun startAsNewUser() = runBlocking {
    PrefsStoreImpl(RuntimeEnvironment.getApplication()).run {
        // Every session field is overwritten, the welcome-dialog flag included, so the next test
        // starts with no user and nothing seen.
        setIsLoggedIn(false); setLoginSkipped(false); saveToken(""); saveRefresh(""); saveUser(UserDataModel()); setIsDialogSeen(false)
    }
}

/** The app's API client as AppComponent wires it: bearer headers from [prefs], refresh on a 401. */
internal fun appApi(prefs: PrefsStoreImpl, languages: LanguageManager): AppApi {
    fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(EndPoints.apiBaseUrl())
        .addConverterFactory(GsonConverterFactory.create(Gson())).client(client).build()
        .create(AppApi::class.java)
    // The refresh call goes through its own plain client, which has no authenticator, so a 401 on
    // the refresh request is not handled again. Every other call passes through AppInterceptor,
    // built from prefs and languages.
    return retrofit(OkHttpClient.Builder()
        .authenticator(TokenAuthenticator(RefreshTokenUseCase(TokenRepository(retrofit(OkHttpClient()), prefs))))
        .addInterceptor(AppInterceptor(prefs, languages)).build())
}
