/*
 * Suspending session calls. signIn and logout return BaseResponse wrappers, while the remaining
 * setters and getters store or read tokens, user data, the logged-in and login-skipped flags and
 * the device record.
 */
package repository

import com.mm.montyjets.data.local.UserDataModel
import com.mm.montyjets.data.remote.model.BaseResponse
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.model.UserResponse

/**
 * Session side of the user repository, as the sign-in and logout use cases need it.
 */
interface IUserRepository {
    suspend fun signIn(signInRequest: SignInRequest): BaseResponse<UserResponse>
    suspend fun logout(): BaseResponse<Any>
    suspend fun setUserToken(token: String)
    suspend fun setUserRefreshToken(refreshToken: String)
    suspend fun getUserData(): UserDataModel
    suspend fun setUserData(userDataModel: UserDataModel)
    suspend fun setUserLoggedIn(isLoggedIn: Boolean)
    suspend fun setLoginSkipped(skipped: Boolean)
    suspend fun setUserDevice(userDevice: UserDevice)
    suspend fun getUserDevice(): UserDevice
}
