/*
 * Holds the four optional flight groups of a response and lets Android pass them through a Parcel.
 * The Parcel constructor, reached through CREATOR, reads the groups back in the order
 * writeToParcel writes them: upcoming, past, cancelled, cancelledTrip.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class FlightsResponse(
    val upcoming: Upcoming?,
    val past: Past?,
    val cancelled: Cancelled?,
    val cancelledTrip: CancelledTrip?,
) : Parcelable {
    // Each value is preceded by a flag: 0 for null, 1 when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Upcoming.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Past.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Cancelled.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) CancelledTrip.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * This order must match the Parcel constructor exactly, because swapping two blocks would make
     * one group's creator read another group's bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (upcoming == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upcoming.writeToParcel(parcel, flags)
        }
        if (past == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            past.writeToParcel(parcel, flags)
        }
        if (cancelled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancelled.writeToParcel(parcel, flags)
        }
        // For example, with only cancelledTrip set the parcel holds 0, 0, 0, 1 and then its
        // fields. The reader's != 0 test gives the same result as the == 0 tests above.
        if (cancelledTrip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancelledTrip.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the CREATOR name when unparcelling, and newArray only
     * allocates an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<FlightsResponse> {
        override fun createFromParcel(parcel: Parcel): FlightsResponse {
            return FlightsResponse(parcel)
        }

        override fun newArray(size: Int): Array<FlightsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
