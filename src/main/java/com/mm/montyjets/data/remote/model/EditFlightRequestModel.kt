/*
 * Carries an edit request for a flight (request id, type id, a list of detail entries and status
 * id) and flattens it to an Android Parcel and back by hand. Writing and reading use one fixed
 * field order.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class EditFlightRequestModel(
    val flightReqId: Int,
    val flightTypeId: Int,
    val flightRequestDetails: List<FlightDetailsRequest>,
    val statusId: Int
): Parcelable {

    override fun writeToParcel(dest: Parcel, flag: Int) = with(dest) {
        writeInt(flightReqId)
        writeInt(flightTypeId)
        // Size followed by each element, without per-element null markers
        writeInt(flightRequestDetails.size)
        for (request in flightRequestDetails) {
            request.writeToParcel(this, flag)
        }
        writeInt(statusId)
    }

    companion object CREATOR : Parcelable.Creator<EditFlightRequestModel> {
        override fun createFromParcel(parcel: Parcel): EditFlightRequestModel {
            return with(parcel) {
                // Arguments are read in the order writeToParcel wrote them. The count read first
                // sets the list size, and each FlightDetailsRequest is rebuilt from its own bytes
                // inline, so a change on either side must be mirrored on the other.
                EditFlightRequestModel(
                    readInt(),
                    readInt(),
                    List(readInt()) { kotlinx.parcelize.parcelableCreator<FlightDetailsRequest>().createFromParcel(this) },
                    readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<EditFlightRequestModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
