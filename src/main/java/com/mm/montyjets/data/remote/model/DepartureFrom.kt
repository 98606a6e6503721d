/*
 * A parcelable departure airport made of its city, code, numeric id and name, written and read
 * back in one fixed order with the city first as a nested record.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class DepartureFrom(
    val city: City,
    val code: String,
    val id: Int,
    val name: String
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DepartureFrom> = object : Parcelable.Creator<DepartureFrom> {
            override fun createFromParcel(source: Parcel): DepartureFrom = DepartureFrom(source)
            override fun newArray(size: Int): Array<DepartureFrom?> = arrayOfNulls(size)
        }
    }

    /**
     * Must read fields in the order writeToParcel writes them; a null string here throws.
     */
    constructor(source: Parcel) : this(
        City.CREATOR.createFromParcel(source),
        source.readString()!!,
        source.readInt(),
        source.readString()!!
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // City goes inline with no presence flag, matching the unconditional read.
        city.writeToParcel(this, flags)
        writeString(code)
        writeInt(id)
        writeString(name)
    }
}
