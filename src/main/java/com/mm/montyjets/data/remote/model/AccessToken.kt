/*
 * Holds an access token string and an optional refresh token.
 */
package com.mm.montyjets.data.remote.model

data class AccessToken(
    var token: String = "",
    var refreshToken: String? = ""
)
