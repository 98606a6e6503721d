/*
 * Holds one requested flight leg (origin and destination airports, dates, passenger count and two
 * ids) and lets it pass between Android components as a Parcel. writeToParcel and the Parcel
 * constructor must mirror each other, because the constructor reads fields in exactly the order
 * they are written. Adding, removing or reordering a field therefore means changing both together.
 * Nested airports are written by their own writeToParcel and read back through their CREATOR.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class FlightRequestDetail (
    val airportFrom: AirportFrom?,
    val airportTo: AirportTo?,
    val departureDate: String?,
    val flightReqId: Int?,
    val nbrOfPassenger: Int?,
    val reqFlightDetID: Long?,
    val returnDate: String?
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel writes; one wrong step would shift every later
     * value. The strings carry no flag because readString and writeString handle null themselves.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else AirportFrom.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AirportTo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (airportFrom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The airport's bytes follow its flag directly, so its CREATOR must consume exactly
            // what its writeToParcel wrote.
            airportFrom.writeToParcel(parcel, flags)
        }
        if (airportTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            airportTo.writeToParcel(parcel, flags)
        }
        parcel.writeString(departureDate)
        if (flightReqId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flightReqId)
        }
        if (nbrOfPassenger == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nbrOfPassenger)
        }
        // For reqFlightDetID = 42 this writes int 1 and then long 42. For null it writes only int
        // 0, and the constructor then skips readLong.
        if (reqFlightDetID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reqFlightDetID)
        }
        parcel.writeString(returnDate)
    }

    /**
     * Android looks up this companion, named CREATOR, to rebuild instances and arrays from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FlightRequestDetail> {
        override fun createFromParcel(parcel: Parcel): FlightRequestDetail {
            return FlightRequestDetail(parcel)
        }

        override fun newArray(size: Int): Array<FlightRequestDetail?> {
            return arrayOfNulls(size)
        }
    }


}
