/*
 * A parcelable holder for one optional ISO currency code.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Currency(
    val isoCode: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Currency> = object : Parcelable.Creator<Currency> {
            // The code is the only thing written, so reading one string restores it, null
            // included.
            override fun createFromParcel(source: Parcel): Currency = Currency(source.readString())
            override fun newArray(size: Int): Array<Currency?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(isoCode)
}
