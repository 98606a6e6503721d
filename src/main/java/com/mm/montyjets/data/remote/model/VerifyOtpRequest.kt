/*
 * Carries an email, an OTP and a captcha response, and flattens them into an Android Parcel and
 * back as three strings in a fixed order.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class VerifyOtpRequest(
	val email: String = "",
	val otp: String = "",
	val captchaResponse: String = "",
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(email)
		parcel.writeString(otp)
		parcel.writeString(captchaResponse)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<VerifyOtpRequest> {
		/**
		 * Reads the strings in the order writeToParcel wrote them; the !! throws if any string
		 * comes back null.
		 */
		override fun createFromParcel(parcel: Parcel): VerifyOtpRequest {
			return VerifyOtpRequest(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<VerifyOtpRequest?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VerifyOtpRequest> = Creator()
	}
}
