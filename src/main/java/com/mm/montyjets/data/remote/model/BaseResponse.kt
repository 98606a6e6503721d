/*
 * A generic envelope that pairs a payload of type T with messages, a status, a response code and a
 * count.
 */
package com.mm.montyjets.data.remote.model

data class BaseResponse<out T>(
    val data: T,
    val developerMessage: String,
    val message: String,
    val responseCode: Int,
    val status: Boolean,
    val title: String,
    val totalCount: Int
)
