/*
 * Passengers links one passenger to a trip, with creation and update times kept as strings, and is
 * Parcelable. Writing and reading follow the same field order, and the embedded Passenger is
 * written inline after its presence marker, so Passenger's whole layout sits in the middle of this
 * parcel.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Passengers(

	val createdDate: String?,

	val id: Int?,

	val passenger: Passenger?,

	val tripId: Int?,

	val updatedDate: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdDate)
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        // Passenger's own fields follow the 1 directly, so the reader must pass the same parcel to
        // Passenger.CREATOR before it reads tripId.
        if (passenger == null) parcel.writeInt(0) else { parcel.writeInt(1); passenger.writeToParcel(parcel, flags) }
        if (tripId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(tripId) }
        parcel.writeString(updatedDate)
    }
	override fun describeContents() = 0

	class Creator : Parcelable.Creator<Passengers> {
        override fun createFromParcel(parcel: Parcel) = Passengers(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else Passenger.CREATOR.createFromParcel(parcel) },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Passengers?>(size)
    }

	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passengers> = Creator()
    }
}
