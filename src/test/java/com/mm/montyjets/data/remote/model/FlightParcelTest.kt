/*
 * Writes a Flight into a Bundle under the key the screens use, flattens the bundle into a Parcel,
 * and reads it back expecting an equal object. The parcel must be rewound with setDataPosition(0)
 * before reading, or readBundle would start at the end of the written data.
 */
package com.mm.montyjets.data.remote.model

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A flight handed between screens ("flightData") survives the parcel, and its type falls back to 1. */
@RunWith(RobolectricTestRunner::class)
class FlightParcelTest {

    @Test
    fun flightSurvivesBundleParcel() {
        val flight = Flight("2026-12-01", 7, emptyList(), null, 2, 42L)
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("flightData", flight) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = parcel.readBundle(Flight::class.java.classLoader)!!
            .getParcelable("flightData", Flight::class.java)
        assertEquals(flight, back)
        assertEquals(1, back!!.getFlightTypeId())
    }
}
