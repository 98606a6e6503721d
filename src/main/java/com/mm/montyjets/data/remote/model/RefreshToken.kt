package com.mm.montyjets.data.remote.model

import b9.b_2

/**
 * Both tokens default to null, so either may be absent.
 */
data class RefreshToken(
    @b_2("refresh_token")
    val refreshToken: String? = null,
    @b_2("access_token")
    val accessToken: String? = null
)
