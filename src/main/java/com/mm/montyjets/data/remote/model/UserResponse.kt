/*
 * Carries a user's profile, tokens and devices, converts it to a UserDataModel, and flattens it
 * into an Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, because a Parcel is read back by position.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable
import com.mm.montyjets.data.local.UserDataModel

data class UserResponse(
	val id: Long = -1,
	val fullName: String = "",
	val phoneNumber: String = "",
	val isVerified: Boolean = false,
	val email: String = "",
	val token: String = "",
	val refreshToken: String = "",
	val requestNotif: Boolean? = true,
	val upcomingNotif: Boolean? = true,
	val userDevices: List<UserDevice> = emptyList(),
) : Parcelable {

	/**
	 * The arguments are positional, so their order must match UserDataModel's constructor; token,
	 * refreshToken and userDevices are not carried over.
	 */
	fun toUserDataModel() = UserDataModel(
		id, fullName, phoneNumber, isVerified, email, requestNotif, upcomingNotif
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(fullName)
		parcel.writeString(phoneNumber)
		parcel.writeInt(if (isVerified) 1 else 0)
		parcel.writeString(email)
		parcel.writeString(token)
		parcel.writeString(refreshToken)
		// Nullable booleans: a presence flag, then the value if present
		if (requestNotif == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (requestNotif) 1 else 0)
		}
		if (upcomingNotif == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (upcomingNotif) 1 else 0)
		}
		// The count goes first so the reader knows how many UserDevice entries follow; an empty
		// list writes only 0.
		parcel.writeInt(userDevices.size)
		for (device in userDevices) {
			device.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<UserResponse> {
		override fun createFromParcel(parcel: Parcel): UserResponse {
			// The nullable booleans decode the presence flag: 1 then 0 reads back as false, while
			// a leading 0 yields null and reads no second int.
			return UserResponse(
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
				parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
				List(parcel.readInt()) { UserDevice.CREATOR.createFromParcel(parcel) }
			)
		}

		override fun newArray(size: Int): Array<UserResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<UserResponse> = Creator()
	}
}
