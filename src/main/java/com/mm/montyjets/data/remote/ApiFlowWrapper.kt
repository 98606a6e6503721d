/*
 * Runs one suspending API call for each collection and emits exactly two Resource values: Loading
 * first, then the outcome. Failures that the body reports, HTTP errors and network errors become
 * error values, while any other exception reaches the collector after Loading.
 */
package com.mm.montyjets.data.remote

import com.mm.montyjets.data.remote.model.BaseResponse
import com.mm.montyjets.data.remote.model.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

/**
 * Turns one API call into Loading, then Success when the server reports status true, or an error
 * carrying the server's code and message. An HTTP 401 (the refresh failed too) ends the session:
 * TerminatingError.
 */
class ApiFlowWrapper<T> {

    operator fun invoke(apiCall: suspend () -> BaseResponse<T>): Flow<Resource<T>> = flow {
        emit(Resource.Loading())
        val result: Resource<T> = try {
            val response = apiCall()
            if (response.status) {
                Resource.Success(response)
            } else {
                // A null message becomes empty text.
                Resource.PassiveError(response.responseCode, (response.message as String?) ?: "")
            }
        } catch (e: HttpException) {
            if (e.code() == 401) {
                Resource.TerminatingError(e.message())
            } else {
                // Falls back to the exception's own message when the body gives none.
                Resource.PassiveError(e.code(), serverMessage(e) ?: e.message())
            }
        } catch (e: IOException) {
            // A network failure has no HTTP code, so none is passed.
            Resource.PassiveError(message = e.message ?: "")
        }
        emit(result)
    }

    /**
     * The envelope's message when the error body is one, so the server's words reach the screen.
     */
    private fun serverMessage(e: HttpException): String? = try {
        e.response()?.errorBody()?.string()?.let {
            com.google.gson.JsonParser.parseString(it).asJsonObject.get("message")?.asString
        }
    } catch (ex: Exception) {
        // Any read or parse failure, including a body that is not a JSON object, gives null.
        null
    }
}
