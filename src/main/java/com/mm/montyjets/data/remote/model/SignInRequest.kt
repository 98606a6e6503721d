/*
 * Holds sign-in credentials plus a captcha response string, and writes the three strings to a
 * Parcel in a fixed order.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class SignInRequest(
    val email: String = "",
    val password: String = "",
    val captchaResponse: String = ""
) :Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order email, password, captchaResponse must match the positional reads in
        // createFromParcel.
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(captchaResponse)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignInRequest> {
        override fun createFromParcel(parcel: Parcel): SignInRequest {
            // Empty-string defaults survive the round trip because writeString stores "" as
            // non-null, so each !! passes.
            return SignInRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignInRequest?> {
            return arrayOfNulls(size)
        }
    }
}
