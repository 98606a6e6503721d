/*
 * Gson-mapped token pair. The annotations bind the snake_case JSON keys, and a missing key leaves
 * its field null.
 */
package com.mm.montyjets.data.remote.model

import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @SerializedName("refresh_token")
    val refreshToken: String? = null,
    @SerializedName("access_token")
    val accessToken: String? = null
)
