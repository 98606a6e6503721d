/*
 * Sealed result type for remote calls. Success wraps a BaseResponse, the error variants carry a
 * message, and the remaining variants mark loading or multipart upload phases without data.
 */
package com.mm.montyjets.data.remote.model

sealed class Resource<T>(
    val data: BaseResponse<T>? = null,
    val message: String? = null
) {
    class Success<T>(data: BaseResponse<T>) : Resource<T>(data)
    class NotStarted<T> : Resource<T>()
    class Loading<T> : Resource<T>()
    class MultiPartStart<T> : Resource<T>()
    class UpdateMultiPartProgress<T>(val progress: Long) : Resource<T>()
    class MultiPartProgressFinished<T> : Resource<T>()
    class PassiveError<T>(val responseCode: Int = -1, message: String = "", val stringResource: Int = -1) : Resource<T>(message = message)
    class TerminatingError<T>(message: String = "") : Resource<T>(message = message)
}
