/*
 * Carries aircraft details and lets Android pass them between components as a Parcel.
 * writeToParcel and the Parcel constructor are mirror images: they handle the same fields in the
 * same order. Nullable integers and the image list are each preceded by a presence flag. The
 * CREATOR companion is how the framework rebuilds an Aircraft from that stream.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Aircraft(
    val certificationSpecification: String?,
    val certificationSpecificationFile: String?,
    val createdDate: String?,
    val description: String?,
    val enduranceHour: Int?,
    val enduranceMinute: Int?,
    val id: Int?,
    val images: List<Image>?,
    val invoiceFileName: String?,
    val name: String?,
    val registration: String?,
    val rowStatus: String?,
    val type: String?,
    val updatedDate: String?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel wrote them. Moving or dropping one read
     * shifts every later field, so strings and ints would be read from the wrong positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            // Images are written as a count followed by each image's own parcel data
            val size = parcel.readInt()
            // The list is sized to the written count so it never has to grow while reading.
            val list = ArrayList<Image>(size)
            var index = 0
            // The loop runs exactly size times. A written count of 0 gives an empty list, which
            // stays distinct from a null list (flag 0).
            while (index != size) {
                list.add(Image.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(certificationSpecification)
        parcel.writeString(certificationSpecificationFile)
        parcel.writeString(createdDate)
        parcel.writeString(description)
        // Each nullable Int is written as a flag and then its value. For example, enduranceHour =
        // 2 writes 1 then 2, while null writes only 0. The constructor reads the flag first to
        // decide whether to read the value.
        if (enduranceHour == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(enduranceHour)
        }
        if (enduranceMinute == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(enduranceMinute)
        }
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // For two images this writes 1, then 2, then each image's own data in list order, which is
        // the layout the constructor's loop expects.
        if (images == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { image ->
                image.writeToParcel(parcel, flags)
            }
        }
        // The remaining strings are written directly because writeString accepts null and
        // readString returns it.
        parcel.writeString(invoiceFileName)
        parcel.writeString(name)
        parcel.writeString(registration)
        parcel.writeString(rowStatus)
        parcel.writeString(type)
        parcel.writeString(updatedDate)

    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can locate it when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Aircraft> {
        override fun createFromParcel(parcel: Parcel): Aircraft {
            return Aircraft(parcel)
        }

        /**
         * Returns an empty typed array for the framework to fill.
         */
        override fun newArray(size: Int): Array<Aircraft?> {
            return arrayOfNulls(size)
        }
    }

}
