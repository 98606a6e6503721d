/*
 * Parcels a list of FlightX entries and a required total count, written as a size prefix, then
 * each entry, then the count.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class CancelledTrip(
    val flights: List<FlightX>,
    val totalCount: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CancelledTrip> = object : Parcelable.Creator<CancelledTrip> {
            override fun createFromParcel(source: Parcel): CancelledTrip = CancelledTrip(source)
            override fun newArray(size: Int): Array<CancelledTrip?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the size, then that many FlightX records through its CREATOR, then the count. Any
     * change to the write order has to be repeated here or later fields will be misread.
     */
    constructor(source: Parcel) : this(
        source.readInt().let { size ->
            ArrayList<FlightX>(size).apply { repeat(size) { add(FlightX.CREATOR.createFromParcel(source)) } }
        },
        source.readInt()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(flights.size)
        for (flight in flights) {
            flight.writeToParcel(this, flags)
        }
        writeInt(totalCount)
    }
}
