/*
 * Plain airport record: city, code, id and name.
 */
package com.mm.montyjets.data.remote.model

data class Airport(
    val city: City,
    val code: String,
    val id: Int,
    val name: String
)
