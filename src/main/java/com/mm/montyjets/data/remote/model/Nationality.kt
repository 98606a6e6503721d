/*
 * A parcelable pair of an optional id and name, where the nullable id is written with a presence
 * flag because a plain int cannot hold null.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Nationality(
    val id: Int?,
    val name: String?
) : Parcelable {
    // The id is preceded by a flag: 0 for null, 1 when present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * For example, id 5 writes 1, 5 and then the name. A null id writes only 0, so the reader
     * skips the second readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nationality> {
        override fun createFromParcel(parcel: Parcel): Nationality {
            return Nationality(parcel)
        }

        override fun newArray(size: Int): Array<Nationality?> {
            return arrayOfNulls(size)
        }
    }
}
