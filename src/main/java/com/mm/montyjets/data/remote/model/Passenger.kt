/*
 * Passenger holds a passenger's profile and travel documents as a Parcelable, so it can be passed
 * between Android components. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Strings go through writeString, which records null by itself, while nullable numbers,
 * booleans and lists get a leading 0/1 marker. Nested Passport and Nationality items are written
 * through each item's own writeToParcel and rebuilt through their CREATOR objects.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

data class Passenger(

	val dateOfBirth: String?,

	val defaultPaymentMethod: String?,

	val email: String?,

	val fullName: String?,

	val gender: Int?,

	val id: Long?,

	val isVerified: Boolean?,

	val lastName: String?,

	val middleName: String?,

	val nationalities: List<Nationality>?,

	val passports: List<Passport>?,

	val pcrDoc: String?,

	val phoneNumber: String?,

	val userType: Int?,

	val vaccinationDoc: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateOfBirth)
        parcel.writeString(defaultPaymentMethod)
        parcel.writeString(email)
        parcel.writeString(fullName)
        // A gender of 3 is written as the ints 1, 3, and a null gender as a lone 0, so the reader
        // must not read a value after a 0.
        if (gender == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(gender) }
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        // The Boolean is stored as an int after its marker, 1 for true and 0 for false, and the
        // reader turns any non-zero value back into true.
        if (isVerified == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if(isVerified) 1 else 0) }
        parcel.writeString(lastName)
        parcel.writeString(middleName)
        // A list is written as marker, element count, then each element: two nationalities give 1,
        // 2, element, element, and an empty list gives 1, 0.
        if (nationalities == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(nationalities.size); nationalities.forEach { it.writeToParcel(parcel, flags) } }
        if (passports == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(passports.size); passports.forEach { it.writeToParcel(parcel, flags) } }
        parcel.writeString(pcrDoc)
        parcel.writeString(phoneNumber)
        if (userType == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(userType) }
        parcel.writeString(vaccinationDoc)
    }
	override fun describeContents() = 0

	class Creator : Parcelable.Creator<Passenger> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel) = Passenger(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else ArrayList<Nationality>().apply { repeat(parcel.readInt()) { add(Nationality.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt().let { if (it == 0) null else ArrayList<Passport>().apply { repeat(parcel.readInt()) { add(Passport.CREATOR.createFromParcel(parcel)) } } },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Passenger?>(size)
    }

	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Passenger> = Creator()
    }
}
