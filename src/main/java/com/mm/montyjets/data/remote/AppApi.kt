/*
 * Declares the backend's HTTP endpoints for Retrofit to implement, covering account and password
 * flows, flights and flight requests, dashboard, FAQs, empty legs, airports and device
 * registration. Every call is a suspend function returning BaseResponse with a typed payload, so
 * callers run it in a coroutine and read the payload from the wrapper. Paths are relative to the
 * Retrofit base URL. Paged endpoints take page and size query parameters. Retrofit omits a null
 * optional query value from the URL.
 */
package com.mm.montyjets.data.remote

import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.data.remote.model.BaseResponse
import com.mm.montyjets.data.remote.model.ChangePasswordRequest
import com.mm.montyjets.data.remote.model.DashboardItem
import com.mm.montyjets.data.remote.model.EditFlightRequestModel
import com.mm.montyjets.data.remote.model.EditUserInfoRequest
import com.mm.montyjets.data.remote.model.EmailRequest
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.data.remote.model.FaqsResponse
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.data.remote.model.FlightEnquireRequest
import com.mm.montyjets.data.remote.model.FlightsResponse
import com.mm.montyjets.data.remote.model.RefreshToken
import com.mm.montyjets.data.remote.model.RegisterRequest
import com.mm.montyjets.data.remote.model.RequestFlightModel
import com.mm.montyjets.data.remote.model.ResetPasswordRequest
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.model.UserResponse
import com.mm.montyjets.data.remote.model.VerifyOtpRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AppApi {
    /**
     * Form-encoded rather than JSON; the old token goes in the refreshToken field. Suspend, so
     * Retrofit can call it; RefreshTokenUseCase blocks on it inside runBlocking.
     */
    @FormUrlEncoded
    @POST("user/auth/refreshToken")
    suspend fun refreshToken(
        @Field("refreshToken") oldRefreshToken: String,
    ): BaseResponse<RefreshToken>

    @POST("user/auth/register")
    suspend fun register(@Body registerRequest: RegisterRequest): BaseResponse<UserResponse>

    @POST("user/auth/signin")
    suspend fun signIn(@Body signInRequest: SignInRequest): BaseResponse<UserResponse>

    @POST("user/auth/verify")
    suspend fun verify(@Body verifyOtpRequest: VerifyOtpRequest): BaseResponse<UserResponse>

    /**
     * Takes an object holding the email rather than a bare string; BaseResponse<Any> leaves the
     * payload untyped.
     */
    @POST("user/auth/resendRegisterOtp")
    suspend fun resendRegisterOtp(@Body email: EmailRequest): BaseResponse<Any>

    @POST("user/auth/forgetPassword")
    suspend fun forgetPassword(@Body email: EmailRequest): BaseResponse<Any>

    @POST("user/auth/validateResetOtp")
    suspend fun validateResetOtp(@Body verifyOtpRequest: VerifyOtpRequest): BaseResponse<Any>

    @POST("user/auth/resetPassword")
    suspend fun resetPassword(@Body resetPasswordRequest: ResetPasswordRequest): BaseResponse<Any>

    @POST("user/auth/resendForgetOtp")
    suspend fun resentForgetOtp(@Body email: EmailRequest): BaseResponse<Any>

    @POST("user/changePassword")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): BaseResponse<Any>

    @DELETE("user/auth/deleteAccount")
    suspend fun deleteAccount(): BaseResponse<Any>

    @PUT("user/info")
    suspend fun userInfo(@Body editUserInfoRequest: EditUserInfoRequest): BaseResponse<UserResponse>

    /**
     * Returns the same UserResponse payload type as signIn, verify and userInfo.
     */
    @GET("info")
    suspend fun info(): BaseResponse<UserResponse>

    /**
     * When flightCategory keeps its null default, it is left out of the request, so the list is
     * not filtered by category.
     */
    @GET("flight")
    suspend fun flight(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("flightCategory") flightCategory: String? = null
    ): BaseResponse<FlightsResponse>


    /**
     * A null status likewise drops the parameter. The payload is a plain list, unlike flight,
     * whose payload is FlightsResponse.
     */
    @GET("flightRequest")
    suspend fun flightRequest(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("status") status: Int? = null
    ): BaseResponse<List<Flight>>


    /**
     * The ID goes in the query string of a PUT that has no body.
     */
    @PUT("flightRequest/cancel")
    suspend fun cancelFlightRequest(@Query("flightReqId") flightReqId: Int): BaseResponse<Any>

    @PUT("flightRequest/edit")
    suspend fun editFlightRequest(@Body editFlightRequestModel: EditFlightRequestModel): BaseResponse<Any>

    /**
     * Same path as the flight list, but sent as a PUT; a null id sends the PUT without flightId.
     */
    @PUT("flight")
    suspend fun cancelFlight(@Query("flightId") id: Int?): BaseResponse<Any>

    /**
     * Same method and path as requestFlight, but with no body.
     */
    @POST("flightRequest")
    suspend fun addFlightRequest(): BaseResponse<Any>

    @GET("dashboard")
    suspend fun getDashBoard(): BaseResponse<List<DashboardItem>>

    @GET("user/logout")
    suspend fun logout(): BaseResponse<Any>

    @GET("faqs")
    suspend fun faqs(): BaseResponse<List<FaqsResponse>>

    /**
     * whereFrom and whereTo are dropped when null, while fromDate is always sent as a string.
     */
    @GET("flight/emptyLeg")
    suspend fun flightEmptyLeg(
        @Query("whereFrom") whereFrom: Int?,
        @Query("whereTo") whereTo: Int?,
        @Query("fromDate") fromDate: String,
    ): BaseResponse<List<EmptyLegsItem>>

    /**
     * size defaults to 10 and search to null, so a plain call asks for unfiltered pages of ten.
     */
    @GET("airports/api/v1")
    suspend fun getAirPorts(
        @Query("page") page: Int,
        @Query("size") size: Int = 10,
        @Query("search") search: String? = null,
    ): BaseResponse<List<Airport>>

    @POST("flightRequest")
    suspend fun requestFlight(@Body requestFlightModel: RequestFlightModel): BaseResponse<Any>

    @POST("flightEnquire")
    suspend fun flightEnquire(@Body flightEnquireRequest: FlightEnquireRequest): BaseResponse<Any>

    /**
     * Sends the same UserDevice type that PrefsStoreImpl caches as JSON.
     */
    @PUT("userDevice")
    suspend fun setUserDevice(@Body userDevice: UserDevice): BaseResponse<Any>
}
