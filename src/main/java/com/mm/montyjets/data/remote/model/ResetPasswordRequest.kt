/*
 * Holds the email, new password and otp for a password reset, and writes them to a Parcel as three
 * strings.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class ResetPasswordRequest(
    val email: String,
    val newPassword: String,
    val otp: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(newPassword)
        parcel.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordRequest> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordRequest {
            // Arguments are read in write order: email, newPassword, otp. A null read makes the
            // matching !! throw NullPointerException.
            return ResetPasswordRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResetPasswordRequest?> {
            return arrayOfNulls(size)
        }
    }
}
