/*
 * Parcelable search criteria: airport ids, departure date, passenger count, and an optional return
 * date.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightDetailsRequest(
  val airportFrom: Int,
  val departureDate: String,
  val airportTo: Int,
  val nbrOfPassenger: Int,
  val returnDate: String?
) : Parcelable
