/*
 * A user profile stored as JSON; since every field has a default, the class also has a no-argument
 * constructor.
 */
package com.mm.montyjets.data.local

import java.io.Serializable

data class UserDataModel(
    val id: Long = -1,
    val fullName: String = "",
    val phoneNumber: String = "",
    val isVerified: Boolean = false,
    val email: String = "",
    val requestNotif: Boolean? = true,
    val upcomingNotif: Boolean? = true
) : Serializable
