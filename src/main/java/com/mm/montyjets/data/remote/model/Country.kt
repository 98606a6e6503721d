/*
 * Parcels a country whose four fields may all be null. Only the id gets a presence flag, since
 * Parcel strings carry null themselves.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Country(
    val id: Int?,
    val isoCode2: String?,
    val isoCode3: String?,
    val name: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): Country = Country(source)
        }
    }

    /**
     * The read order is id flag, id, isoCode2, isoCode3, name, which mirrors writeToParcel. A flag
     * of 0 leaves id null and moves straight on to the strings.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) source.readInt() else null,
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val id = id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(isoCode2)
        writeString(isoCode3)
        writeString(name)
    }
}
