/*
 * Holds a list of FlightX entries and a totalCount, and flattens them into an Android Parcel and
 * back. The list size is written first so the reader knows how many FlightX entries follow.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Upcoming(
  val flights: List<FlightX>,
  val totalCount: Int,
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(flights.size)
    flights.forEach { it.writeToParcel(parcel, flags) }
    parcel.writeInt(totalCount)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Upcoming> {
    override fun createFromParcel(parcel: Parcel): Upcoming {
      // Reads fields in the order writeToParcel wrote them: for size 2 it rebuilds two flights,
      // then reads totalCount. A size of 0 yields an empty list.
      val size = parcel.readInt()
      val list = mutableListOf<FlightX>()
      for (i in 0 until size) {
        list.add(FlightX.CREATOR.createFromParcel(parcel))
      }
      val totalCount = parcel.readInt()
      return Upcoming(list, totalCount)
    }

    override fun newArray(size: Int): Array<Upcoming?> {
      return arrayOfNulls(size)
    }
  }

}
