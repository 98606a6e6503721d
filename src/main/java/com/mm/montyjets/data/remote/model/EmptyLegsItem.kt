/*
 * Holds one empty-leg flight record, with its nested aircraft, route, customer, currency, status
 * and passenger objects, and turns it into an Android Parcel and back. writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order. Each
 * nested type writes and reads its own part of the Parcel through its CREATOR. Nullable objects
 * and numbers get a leading presence int, while nullable strings rely on writeString and
 * readString to handle null.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * arrivalTo, departureFrom and totalFlightHours are the only non-nullable properties, so they are
 * written with no presence flag and must always be present when reading.
 */
data class EmptyLegsItem(
    val aircraft: Aircraft?,
    val arrivalTime: String?,
    val arrivalTimezone: String?,
    val arrivalTo: ArrivalTo,
    val cost: Int?,
    val createdDate: String?,
    val currency: Currency?,
    val customer: Customer?,
    val departureFrom: DepartureFrom,
    val departureTime: String?,
    val departureTimezone: String?,
    val id: Int?,
    val isApproved: Boolean?,
    val isEmptyLeg: Boolean?,
    val number: String?,
    val passengers: List<Passengers>?,
    val status: Status?,
    val totalCycle: Int?,
    val totalFlightHours: Int,
    val totalFuelConsumed: Int?,
    val totalMilesFlown: Int?,
    val totalPassengers: Int?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Aircraft.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        ArrivalTo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Currency.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
        DepartureFrom.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // A flag of 0 means the list itself was null, which differs from an empty list; an
            // empty list is written as flag 1 followed by size 0.
            null
        } else {
            // The size int written by writeToParcel says how many Passengers records follow.
            // Reading each one in turn leaves the Parcel just past the list, where the status flag
            // begins.
            val size = parcel.readInt()
            val list = ArrayList<Passengers>(size)
            var index = 0
            // For size 0 the loop body never runs, and the result is an empty list.
            while (index != size) {
                list.add(Passengers.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        },
        if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Inserting, removing or reordering a write without the matching read in the constructor
     * shifts every later value. For example, cost = 250 writes 1 then 250, while cost = null
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (aircraft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            aircraft.writeToParcel(parcel, flags)
        }
        // Strings are written without a presence flag, because writeString records null itself and
        // readString returns it.
        parcel.writeString(arrivalTime)
        parcel.writeString(arrivalTimezone)
        arrivalTo.writeToParcel(parcel, flags)
        if (cost == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cost)
        }
        parcel.writeString(createdDate)
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currency.writeToParcel(parcel, flags)
        }
        if (customer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customer.writeToParcel(parcel, flags)
        }
        departureFrom.writeToParcel(parcel, flags)
        parcel.writeString(departureTime)
        parcel.writeString(departureTimezone)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Booleans travel as a presence flag followed by 1 or 0, so null writes 0, false writes 1
        // 0, and true writes 1 1.
        if (isApproved == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isApproved) 1 else 0)
        }
        if (isEmptyLeg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEmptyLeg) 1 else 0)
        }
        parcel.writeString(number)
        if (passengers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read and when to
            // stop.
            parcel.writeInt(passengers.size)
            for (passenger in passengers) {
                passenger.writeToParcel(parcel, flags)
            }
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (totalCycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCycle)
        }
        parcel.writeInt(totalFlightHours)
        if (totalFuelConsumed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalFuelConsumed)
        }
        if (totalMilesFlown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalMilesFlown)
        }
        if (totalPassengers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPassengers)
        }
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild items. createFromParcel delegates to the Parcel
     * constructor, and newArray returns an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<EmptyLegsItem> {
        override fun createFromParcel(parcel: Parcel): EmptyLegsItem {
            return EmptyLegsItem(parcel)
        }

        override fun newArray(size: Int): Array<EmptyLegsItem?> {
            return arrayOfNulls(size)
        }
    }
}
