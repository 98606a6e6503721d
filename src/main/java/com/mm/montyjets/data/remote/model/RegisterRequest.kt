/*
 * Carries five registration strings and writes them to a Parcel in a fixed order that
 * createFromParcel must mirror.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

class RegisterRequest(
    val phoneCode: String = "",
    val phoneNumber: String = "",
    val fullName: String = "",
    val password: String = "",
    val email: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is phoneCode, phoneNumber, fullName, password, email. Reordering these writes
        // without changing the reader swaps field values.
        parcel.writeString(phoneCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(fullName)
        parcel.writeString(password)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterRequest {
            return RegisterRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegisterRequest?> {
            return arrayOfNulls(size)
        }
    }
}
