/*
 * Holds one aircraft image record and parcels it field by field. writeToParcel and the Parcel
 * constructor use the same order, with the boolean stored as 1 or 0.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val aircraftId: Int,
    val createdDate: String,
    val id: Int,
    val imageFileName: String,
    val isMain: Boolean,
    val rowStatus: String,
    val updatedDate: String?
) : Parcelable {
    /**
     * The !! on the three required strings throws if the parcel holds null there, while
     * updatedDate is read as nullable. Any non-zero int reads back as isMain true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(aircraftId)
        parcel.writeString(createdDate)
        parcel.writeInt(id)
        parcel.writeString(imageFileName)
        parcel.writeInt(if (isMain) 1 else 0)
        parcel.writeString(rowStatus)
        parcel.writeString(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the URL by appending imageFileName directly to the string from
     * EndPoints.imageBaseUrl, with no separator added here.
     */
    fun getImageUrl(): String {
        return "${com.mm.montyjets.data.remote.EndPoints.imageBaseUrl("https://media.example")}$imageFileName"
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }
}
