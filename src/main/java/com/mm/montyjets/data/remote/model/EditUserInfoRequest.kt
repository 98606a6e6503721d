/*
 * Holds the full name, phone number and optional default payment method for a profile edit, and
 * parcels them as three strings in that order.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class EditUserInfoRequest(
    val fullName: String,
    val phoneNumber: String,
    val defaultPaymentMethod: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(phoneNumber)
        parcel.writeString(defaultPaymentMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditUserInfoRequest> {
        override fun createFromParcel(parcel: Parcel): EditUserInfoRequest {
            // The two required strings are asserted non-null with !!, so a null in either slot
            // throws. The payment method may come back null.
            return EditUserInfoRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EditUserInfoRequest?> {
            return arrayOfNulls(size)
        }
    }

}
