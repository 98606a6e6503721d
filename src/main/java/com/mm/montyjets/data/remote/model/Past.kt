/*
 * Holds a list of flights plus a total count and writes both into an Android Parcel. The creator
 * reads them back in the same order they were written.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Past(
    val flights: List<FlightX>,
    val totalCount: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many FlightX records follow: for
        // example 3, then three flight blobs, then totalCount.
        parcel.writeInt(flights.size)
        for (flight in flights) {
            flight.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Past> {
        override fun createFromParcel(parcel: Parcel): Past {
            val size = parcel.readInt()
            val flights = ArrayList<FlightX>(size)
            for (i in 0 until size) {
                flights.add(FlightX.CREATOR.createFromParcel(parcel))
            }
            return Past(flights, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Past?> {
            return arrayOfNulls(size)
        }
    }
}
