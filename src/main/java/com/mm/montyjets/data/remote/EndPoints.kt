package com.mm.montyjets.data.remote

object EndPoints {

    /**
     * Paths below are relative with no leading slash, so this base must keep its trailing slash
     * for them to land under api/v1.
     */
    const val baseUrl = "https://booking.example/api/v1/"
    const val imageBase = "https://booking.example"

    /**
     * The one setting: the JVM system property api.baseUrl (e.g. http://127.0.0.1:8080/api/v1/)
     * points runs and tests at another server; unset, [baseUrl] applies. Read on each call.
     */
    @JvmStatic
    fun apiBaseUrl(): String = System.getProperty("api.baseUrl") ?: baseUrl

    /**
     * The image base follows the setting (that server's root, no trailing slash); unset,
     * [default] applies.
     */
    @JvmStatic
    fun imageBaseUrl(default: String = imageBase): String =
        System.getProperty("api.baseUrl")?.let { java.net.URI(it).resolve("/").toString().removeSuffix("/") } ?: default

    /*Authentication*/
    const val signin = "user/auth/signin"
    const val register = "user/auth/register"
    const val verify = "user/auth/verify"
    const val resendRegisterOtp = "user/auth/resendRegisterOtp"

    /*Flight*/
    const val flight = "flight"
    const val flightRequest = "flightRequest"
    const val flightEmptyLeg = "flight/emptyLeg"
    const val dashBoard = "dashboard"
    /*Flight requests*/
    const val cancelFlightRequest = "flightRequest/cancel"
    const val editFlightRequest = "flightRequest/edit"
    /*Flight Enquires*/
    const val flightEnquire = "flightEnquire"

    /*FAQ*/
    const val faqs = "faqs"

    /*User*/
    const val logout = "user/logout"
    const val userInfo = "user/info"
    const val deleteAccount = "user/auth/deleteAccount"
    const val changePassword = "user/changePassword"
    const val forgetPassword = "user/auth/forgetPassword"
    const val resentForgetOtp = "user/auth/resendForgetOtp"
    const val validateResetOtp = "user/auth/validateResetOtp"

    const val resetPassword = "user/auth/resetPassword"

    /*Device*/
    const val userDevice = "userDevice"

    /*Info*/
    const val info = "info"

    /*Airports*/
    const val airports = "airports/api/v1"

    /*Token*/
    const val refreshToken = "user/auth/refreshToken"

    /*Static files*/
    /*this domain then file path to load file*/
    const val baseFileUrl = "https://booking.example"
}
