/*
 * Carries the current and the new password as a Parcelable, and both are written and read back as
 * plain strings.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class ChangePasswordRequest(
    val password: String,
    val newPassword: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChangePasswordRequest> =
            object : Parcelable.Creator<ChangePasswordRequest> {
                override fun newArray(size: Int): Array<ChangePasswordRequest?> = arrayOfNulls(size)
                override fun createFromParcel(source: Parcel): ChangePasswordRequest =
                    ChangePasswordRequest(source)
            }
    }

    /**
     * The order is password first and then newPassword, matching writeToParcel. Swapping either
     * side would silently swap the two values, and a null string fails at the non-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(password)
        writeString(newPassword)
    }
}
