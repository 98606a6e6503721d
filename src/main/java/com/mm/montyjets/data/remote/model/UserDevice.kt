/*
 * Carries nullable string settings plus two nullable notification booleans, and serialises them to
 * an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must use the same order:
 * fourteen strings, then requestNotif, upcomingNotif and lang. Reordering either side shifts every
 * later read.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class UserDevice(
  val fcmToken: String? = null,
  val osVersion: String? = null,
  val phoneName: String? = null,
  val os: String? = null,
  val model: String? = null,
  val brand: String? = null,
  val mnc: String? = null,
  val mcc: String? = null,
  val appVersion: String? = null,
  val systemInfo: String? = null,
  val operatorName: String? = null,
  val downloadSpeed: String? = null,
  val uploadSpeed: String? = null,
  val signalStrength: String? = null,
  val requestNotif: Boolean? = null,
  val upcomingNotif: Boolean? = null,
  val lang: String? = null,
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(fcmToken)
    parcel.writeString(osVersion)
    parcel.writeString(phoneName)
    parcel.writeString(os)
    parcel.writeString(model)
    parcel.writeString(brand)
    parcel.writeString(mnc)
    parcel.writeString(mcc)
    parcel.writeString(appVersion)
    parcel.writeString(systemInfo)
    parcel.writeString(operatorName)
    parcel.writeString(downloadSpeed)
    parcel.writeString(uploadSpeed)
    parcel.writeString(signalStrength)
    // A nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 or 0 for true or
    // false. This keeps false and null distinct.
    if (requestNotif == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (requestNotif) 1 else 0)
    }
    if (upcomingNotif == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(if (upcomingNotif) 1 else 0)
    }
    // lang comes after the variable-length boolean section, so the reader finds it only after
    // consuming two to four ints.
    parcel.writeString(lang)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UserDevice> {
    /**
     * Arguments follow constructor order. For example, ints 1 then 0 rebuild requestNotif as
     * false, while a single 0 leaves it null.
     */
    override fun createFromParcel(parcel: Parcel): UserDevice {
      // Nullable booleans are written as a presence flag followed by the value
      return UserDevice(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString())
    }

    override fun newArray(size: Int): Array<UserDevice?> {
      return arrayOfNulls(size)
    }
  }
}
