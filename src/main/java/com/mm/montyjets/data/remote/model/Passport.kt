/*
 * Passport holds a passport's number, its issue and expiry dates and the owning user id, and is
 * Parcelable so that Passenger can nest a list of them inside its own parcel.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Passport(

	val expiryDate: String?,

	val id: Int?,

	val issueDate: String?,

	val number: String?,

	val userId: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiryDate)
        // id and userId get a 0/1 presence marker before the int, while strings need none because
        // writeString records null itself.
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeString(issueDate)
        parcel.writeString(number)
        if (userId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(userId) }
    }
	override fun describeContents() = 0

	class Creator : Parcelable.Creator<Passport> {
        /**
         * Reads in exactly the order writeToParcel writes, because Passenger relies on this reader
         * to consume exactly the data that one Passport wrote.
         */
        override fun createFromParcel(parcel: Parcel) = Passport(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() }
        )
        override fun newArray(size: Int) = arrayOfNulls<Passport?>(size)
    }

	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passport> = Creator()
    }
}
