/*
 * Parcels a city whose country and id may be null. A 0 or 1 flag goes before each nullable field
 * so the reader knows whether a value follows. The name is always written last.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class City(
    val country: Country?,
    val id: Int?,
    val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
            override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
            override fun createFromParcel(source: Parcel): City = City(source)
        }
    }

    /**
     * Each flag is read before its value. For example, a parcel holding 0, then 1, then 42, then a
     * name gives a null country and an id of 42.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) Country.CREATOR.createFromParcel(source) else null,
        if (source.readInt() != 0) source.readInt() else null,
        source.readString()!!
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val country = country
        if (country == null) {
            writeInt(0)
        } else {
            writeInt(1)
            country.writeToParcel(this, flags)
        }
        val id = id
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id)
        }
        writeString(name)
    }
}
