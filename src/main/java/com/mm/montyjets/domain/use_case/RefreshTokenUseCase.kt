/*
 * Refreshes the auth tokens synchronously on an IO thread and turns the outcome into a Resource
 * instead of throwing. A response with both tokens present is saved and returned as Success; an
 * HTTP 401 gives TerminatingError, and every other failure gives a PassiveError.
 */
package com.mm.montyjets.domain.use_case

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.mm.montyjets.data.remote.model.AccessToken
import com.mm.montyjets.data.remote.model.RefreshToken
import com.mm.montyjets.data.remote.model.Resource
import retrofit2.HttpException
import repository.AuthRepository
import java.io.IOException

class RefreshTokenUseCase(
    private val tokenRepository: AuthRepository
) {

    //DON'T call it from the main thread, since it will block it
    fun refreshToken(): Resource<RefreshToken> = runBlocking(Dispatchers.IO) {
        try {
            val response = tokenRepository.refreshToken()
            val accessToken = response.data.accessToken
            val refreshToken = response.data.refreshToken

            // If either token is null, nothing is saved.
            return@runBlocking if (accessToken == null || refreshToken == null) {
                Resource.PassiveError(
                    message = "Failed empty tokens"
                )
            } else {
                tokenRepository.saveAccessToken(AccessToken(accessToken, refreshToken))
                Resource.Success(
                    data = response
                )
            }
        } catch (e: HttpException) {
            Log.wtf("RefreshTokenUseCase Error", e.toString())
            val error = e.response()?.errorBody()
            // A 401 carries no message; other statuses read the error body, e.g. "500: " followed
            // by its text, or fall back to "Unknown Error".
            return@runBlocking if (e.code() == 401) {
                Resource.TerminatingError()
            } else {
                error?.let {
                    Resource.PassiveError(
                        message = "${e.response()!!.raw().code}: ${error.source().readUtf8()}"
                    )
                } ?: Resource.PassiveError(
                    message = "Unknown Error"
                )
            }
        } catch (e: IOException) {
            // Covers network failures; the exception message is appended to the text.
            Log.wtf("RefreshTokenUseCase Error", e.message)
            return@runBlocking Resource.PassiveError(
                message = "Couldn\'t reach server. Check your internet connection, with error ${e.message}"
            )
        } catch (e: Exception) {
            // Any other exception gives a PassiveError with default arguments.
            e.printStackTrace()
            return@runBlocking Resource.PassiveError()
        }
    }

}
