/*
 * Bundles a flight type id with a list of FlightDetailsRequest entries. It writes them as the id,
 * then a count, then each entry in list order.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class RequestFlightModel(
    val flightTypeId: Int,
    val flightDetails: List<FlightDetailsRequest>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flightTypeId)
        // The size is written before the entries so the reader can preallocate and loop exactly
        // that many times. An empty list writes just 0.
        parcel.writeInt(flightDetails.size)
        for (detail in flightDetails) {
            detail.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestFlightModel> {
        override fun createFromParcel(parcel: Parcel): RequestFlightModel {
            val flightTypeId = parcel.readInt()
            val size = parcel.readInt()
            val flightDetails = ArrayList<FlightDetailsRequest>(size)
            for (i in 0 until size) {
                // Each entry is rebuilt through the creator that kotlinx.parcelize resolves for
                // FlightDetailsRequest, so it must consume exactly what detail.writeToParcel
                // produced.
                flightDetails.add(kotlinx.parcelize.parcelableCreator<FlightDetailsRequest>().createFromParcel(parcel))
            }
            return RequestFlightModel(flightTypeId, flightDetails)
        }

        override fun newArray(size: Int): Array<RequestFlightModel?> {
            return arrayOfNulls(size)
        }
    }
}
