/*
 * Wraps one email address, defaulting to an empty string, and parcels it as a single string.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class EmailRequest(
    val email: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailRequest> {
        override fun createFromParcel(parcel: Parcel): EmailRequest {
            // The !! makes a null string in the parcel throw instead of falling back to the
            // default.
            return EmailRequest(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<EmailRequest?> {
            return arrayOfNulls(size)
        }
    }

}
