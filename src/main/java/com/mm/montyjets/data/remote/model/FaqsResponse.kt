/*
 * Holds one FAQ entry, made of an id, a question and an answer, plus a mutable isExpanded flag.
 * writeToParcel writes these four values in a fixed order, and the Parcel constructor reads them
 * back in that order.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class FaqsResponse(
    val id: Int,
    val question: String,
    val answer: String,
    @Transient
    var isExpanded: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(question)
        parcel.writeString(answer)
        // isExpanded is @Transient yet still parcelled, so expanded state survives a round trip.
        parcel.writeInt(if (isExpanded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqsResponse> {
        override fun createFromParcel(parcel: Parcel): FaqsResponse {
            return FaqsResponse(parcel)
        }

        override fun newArray(size: Int): Array<FaqsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
