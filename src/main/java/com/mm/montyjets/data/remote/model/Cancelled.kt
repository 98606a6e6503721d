/*
 * Parcels a list of flights together with an optional total count. The list is written as its size
 * followed by each flight in turn, and then comes a presence flag and the count.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Cancelled(
    val flights: List<Flight>,
    val totalCount: Int?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(source: Parcel): Cancelled = Cancelled(source)
            override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)
        }
    }

    /**
     * Reading mirrors writeToParcel: first the size, then that many flights, then the flag. A flag
     * of 0 yields null and the count int is not read at all.
     */
    constructor(source: Parcel) : this(
        source.readInt().let { size ->
            ArrayList<Flight>(size).apply { repeat(size) { add(kotlinx.parcelize.parcelableCreator<Flight>().createFromParcel(source)) } }
        },
        if (source.readInt() != 0) source.readInt() else null
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The size prefix tells the reader how many flight records to loop over, so 3 means three
        // records follow.
        writeInt(flights.size)
        for (flight in flights) {
            flight.writeToParcel(this, flags)
        }
        // A presence flag precedes the nullable count
        val totalCount = totalCount
        if (totalCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(totalCount)
        }
    }
}
