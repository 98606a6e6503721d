/*
 * Holds a flight type id and name, written into and restored from an Android Parcel in a fixed
 * order.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class FlightType (
    val flightTypeId: Int?,
    val flightTypeName: String?
) : Parcelable {
    /**
     * The id's flag is read before the name. For id 3 the parcel holds 1, 3 and then the name; for
     * a null id it holds only 0 before the name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag: 0 for null, 1 otherwise
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (flightTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(flightTypeId)
        }
        parcel.writeString(flightTypeName)
    }

    companion object CREATOR : Parcelable.Creator<FlightType> {
        override fun createFromParcel(parcel: Parcel): FlightType {
            return FlightType(parcel)
        }

        override fun newArray(size: Int): Array<FlightType?> {
            return arrayOfNulls(size)
        }
    }

}
