/*
 * Plain immutable holder of three strings, id, name and utcTime, with no parceling.
 */
package com.mm.montyjets.data.remote.model

data class TimeZone(
    val id: String,
    val name: String,
    val utcTime: String
)
