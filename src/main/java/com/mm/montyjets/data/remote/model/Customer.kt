/*
 * A parcelable placeholder for a customer that carries no data.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The trip's customer; the app reads none of its fields, so none are kept.
 */
class Customer : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Customer> = object : Parcelable.Creator<Customer> {
            // Nothing is written, so nothing is read; a fresh instance is the whole round trip,
            // and the parcel position stays where it was.
            override fun createFromParcel(source: Parcel): Customer = Customer()
            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
