/*
 * Parcelable enquiry payload; each field defaults to null so callers set only what applies.
 */
package com.mm.montyjets.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Dates, times and enquiry types stay unvalidated strings.
 */
@Parcelize
data class FlightEnquireRequest(
  val flightId: Int? = null,
  val nbrOfPassenger: Int? = null,
  val departureDate: String? = null,
  val departureTime: String? = null,
  val additionalInfo: String? = null,
  val paymentMethod: String? = null,
  val enquireType: String? = null
) : Parcelable
