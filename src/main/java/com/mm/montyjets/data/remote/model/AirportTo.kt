/*
 * Represents an arrival-side airport that can be parcelled. It converts into Airport or
 * AirportFrom, sharing the same city reference. Fields go out in the order city, code, id, name,
 * and CREATOR reads them back in that same order.
 */
package com.mm.montyjets.data.remote.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AirportTo(
    val city: City,
    val code: String,
    val id: Int,
    val name: String
) : Parcelable {
    fun toAirport(): Airport {
        return Airport(this.city, this.code, this.id, this.name)
    }

    fun toAirportFrom(): AirportFrom {
        return AirportFrom(this.city, this.code, this.id, this.name)
    }

    /**
     * Field order here must match createFromParcel exactly, or every later field is read from the
     * wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        city.writeToParcel(parcel, flags)
        parcel.writeString(code)
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirportTo> {
        override fun createFromParcel(parcel: Parcel): AirportTo {
            // The city is read first because writeToParcel writes it first. A null string from the
            // parcel makes the assertions throw.
            return AirportTo(
                City.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AirportTo?> {
            return arrayOfNulls(size)
        }
    }
}
