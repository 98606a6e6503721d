/*
 * Represents a departure-side airport that can be parcelled. It converts into Airport or
 * AirportTo, with the same city object passed straight through. It writes city, code, id and name
 * in that order, and CREATOR reads them back in that order.
 */
package com.mm.montyjets.data.remote.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AirportFrom(
    val city: City,
    val code: String,
    val id: Int,
    val name: String
) : Parcelable {
    fun toAirport(): Airport {
        return Airport(this.city, this.code, this.id, this.name)
    }

    fun toAirportTo(): AirportTo {
        return AirportTo(this.city, this.code, this.id, this.name)
    }

    /**
     * The city is written first through its own writeToParcel, so createFromParcel must read it
     * first through City.CREATOR.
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

    companion object CREATOR : Parcelable.Creator<AirportFrom> {
        /**
         * The non-null assertions throw if a null string comes back. Since code and name are
         * non-null types, the write side never writes null.
         */
        override fun createFromParcel(parcel: Parcel): AirportFrom {
            return AirportFrom(
                City.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AirportFrom?> {
            return arrayOfNulls(size)
        }
    }

}
