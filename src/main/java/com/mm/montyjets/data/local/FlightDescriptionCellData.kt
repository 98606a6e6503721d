/*
 * Holds one flight's id, date, endpoints, duration, price, airline, currency and seat count;
 * @Parcelize generates the parcel code so it can be placed in Bundles.
 */
package com.mm.montyjets.data.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument constructor exists, with numbers set to 0 and
 * text empty.
 */
@Parcelize
data class FlightDescriptionCellData(val flightId: Long = 0,
                                     val flightDate: String = "",
                                     val flightFromDestination: String = "",
                                     val flightToDestination: String = "",
                                     val flightDuration: String = "",
                                     val flightPrice: String = "",
                                     val flightAirline: String = "",
                                     val flightCurrency: String = "",
                                     val flightNumberOfSeats: Int = 0) : Parcelable
