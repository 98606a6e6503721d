/*
 * Both calls suspend, so they must run from a coroutine. refreshToken returns its result inside a
 * BaseResponse, and saveAccessToken stores the token it is given.
 */
package repository

import com.mm.montyjets.data.remote.model.AccessToken
import com.mm.montyjets.data.remote.model.BaseResponse
import com.mm.montyjets.data.remote.model.RefreshToken

/**
 * Token refresh: asks the server for a new pair and stores it.
 */
interface AuthRepository {
    suspend fun refreshToken(): BaseResponse<RefreshToken>
    suspend fun saveAccessToken(accessToken: AccessToken)
}
