/*
 * FlightX holds one flight record, with every field nullable, and copies it into and out of an
 * Android Parcel. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order. Each nullable number, boolean, list
 * or nested object comes after an int flag: 1 means present and 0 means absent. Strings go through
 * writeString and readString without a flag. Nested objects are written by their own writeToParcel
 * and read by their own CREATOR, so any change to a field's type or position must be made in both
 * methods at once.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class it gets generated equals, hashCode and copy over all constructor properties,
 * while toString is written by hand below.
 */
data class FlightX(
    val aircraft: Aircraft?,
    val arrivalTime: String?,
    val arrivalTimezone: String?,
    val arrivalTo: ArrivalTo?,
    val cost: Long?,
    val createdDate: String?,
    val currency: Currency?,
    val customer: Customer?,
    val departureFrom: DepartureFrom?,
    val departureTime: String?,
    val departureTimezone: String?,
    val id: Int?,
    val isApproved: Boolean?,
    val isEmptyLeg: Boolean?,
    val number: String?,
    val passengers: List<Passengers>?,
    val requestId: Int?,
    val status: Status?,
    val totalCycle: Int?,
    val flightType: Int?,
    val totalFlightHours: Int?,
    val totalFuelConsumed: Int?,
    val totalMilesFlown: Int?,
    val totalPassengers: Int?,
    val updatedDate: String?
) : Parcelable {

    /**
     * Naming the companion CREATOR exposes it as the class's static CREATOR field, which is where
     * Parcelable readers look for the factory.
     */
    companion object CREATOR : Parcelable.Creator<FlightX> {

        /**
         * Every read consumes bytes from the parcel's current position, so this sequence must
         * match writeToParcel exactly. For example, if aircraft was written as a lone 0 flag, the
         * next read is the arrivalTime string.
         */
        override fun createFromParcel(parcel: Parcel): FlightX {
            // Kotlin evaluates the constructor arguments left to right, and that order is what
            // fixes the order in which the fields are read.
            return FlightX(
                if (parcel.readInt() != 0) Aircraft.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) ArrivalTo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) Currency.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Customer.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) DepartureFrom.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // element count followed by each passenger, without per-item null flags
                    val size = parcel.readInt()
                    // The list is created with the written count as its capacity, so it does not
                    // grow while it is filled.
                    val list = ArrayList<Passengers>(size)
                    for (index in 0 until size) {
                        // Each passenger reads its own bytes through Passengers.CREATOR, one after
                        // another, exactly `size` times.
                        list.add(Passengers.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) Status.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Returns an empty array of the requested length for the framework to fill.
         */
        override fun newArray(size: Int): Array<FlightX?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists every field in constructor order, and nested objects print through their own toString.
     */
    override fun toString(): String {
        return ("FlightX(aircraft="
                + aircraft + ", " + "arrivalTime="
                + arrivalTime + ", " + "arrivalTimezone="
                + arrivalTimezone + ", " + "arrivalTo="
                + arrivalTo + ", " + "cost=" + cost + ", "
                + "createdDate="
                + createdDate + ", " + "currency="
                + currency + ", " + "customer=" + customer + ", " + "departureFrom="
                + departureFrom + ", " + "departureTime="
                + departureTime + ", " + "departureTimezone="
                + departureTimezone + ", " + "id=" + id + ", " + "isApproved="
                + isApproved
                + ", " + "isEmptyLeg=" + isEmptyLeg + ", " + "number="
                + number + ", " + "passengers="
                + passengers + ", " + "requestId=" + requestId + ", " + "status="
                + status + ", " + "totalCycle=" + totalCycle + ", " + "flightType="
                + flightType
                + ", " + "totalFlightHours=" + totalFlightHours + ", " + "totalFuelConsumed="
                + totalFuelConsumed
                + ", " + "totalMilesFlown=" + totalMilesFlown + ", " + "totalPassengers="
                + totalPassengers
                + ", " + "updatedDate=" + updatedDate + ")")
    }

    /**
     * Writes the fields in the order that createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // For a nested object the flag comes first. A null aircraft writes only the int 0, and a
        // present one writes 1 followed by its own fields.
        if (aircraft != null) {
            out.writeInt(1)
            aircraft.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // writeString accepts null, so string fields need no presence flag.
        out.writeString(arrivalTime)
        out.writeString(arrivalTimezone)
        if (arrivalTo != null) {
            out.writeInt(1)
            arrivalTo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // cost is a Long, so it uses writeLong, which matches the readLong on the reading side.
        if (cost != null) {
            out.writeInt(1)
            out.writeLong(cost)
        } else {
            out.writeInt(0)
        }
        out.writeString(createdDate)
        if (currency != null) {
            out.writeInt(1)
            currency.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (customer != null) {
            out.writeInt(1)
            customer.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (departureFrom != null) {
            out.writeInt(1)
            departureFrom.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeString(departureTime)
        out.writeString(departureTimezone)
        if (id != null) {
            out.writeInt(1)
            out.writeInt(id)
        } else {
            out.writeInt(0)
        }
        // A boolean takes two ints: the presence flag, then 1 or 0 for its value. isApproved =
        // false writes 1, 0, while null writes just 0. The reader turns the second int back into a
        // boolean with != 0.
        if (isApproved != null) {
            out.writeInt(1)
            out.writeInt(if (isApproved) 1 else 0)
        } else {
            out.writeInt(0)
        }
        if (isEmptyLeg != null) {
            out.writeInt(1)
            out.writeInt(if (isEmptyLeg) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(number)
        if (passengers != null) {
            out.writeInt(1)
            // Writes the element count, then each passenger with no per-item flag. Two passengers
            // write 1, 2, then both passengers' fields.
            passengers.let { out.writeInt(it.size); it.forEach { item -> item.writeToParcel(out, flags) } }
        } else {
            out.writeInt(0)
        }
        if (requestId != null) {
            out.writeInt(1)
            out.writeInt(requestId)
        } else {
            out.writeInt(0)
        }
        if (status != null) {
            out.writeInt(1)
            status.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (totalCycle != null) {
            out.writeInt(1)
            out.writeInt(totalCycle)
        } else {
            out.writeInt(0)
        }
        // flightType sits between totalCycle and totalFlightHours here, matching its position in
        // the constructor and in the reader.
        if (flightType != null) {
            out.writeInt(1)
            out.writeInt(flightType)
        } else {
            out.writeInt(0)
        }
        if (totalFlightHours != null) {
            out.writeInt(1)
            out.writeInt(totalFlightHours)
        } else {
            out.writeInt(0)
        }
        if (totalFuelConsumed != null) {
            out.writeInt(1)
            out.writeInt(totalFuelConsumed)
        } else {
            out.writeInt(0)
        }
        if (totalMilesFlown != null) {
            out.writeInt(1)
            out.writeInt(totalMilesFlown)
        } else {
            out.writeInt(0)
        }
        if (totalPassengers != null) {
            out.writeInt(1)
            out.writeInt(totalPassengers)
        } else {
            out.writeInt(0)
        }
        // updatedDate is written last, which matches the final readString in createFromParcel.
        out.writeString(updatedDate)
    }
}
