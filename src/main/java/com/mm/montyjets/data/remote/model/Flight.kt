package com.mm.montyjets.data.remote.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable; only getFlightTypeId guarantees a non-null value to callers.
 */
@Parcelize
data class Flight(
  val createdDate: String?,
  val flightReqId: Int?,
  val flightRequestDetails: List<FlightRequestDetail>?,
  val flightType: FlightType?,
  val statusId: Int?,
  val userId: Long?
) : Parcelable {

  // Falls back to type 1 when no flight type is known
  fun getFlightTypeId(): Int {
    return flightType?.flightTypeId ?: 1
  }
}
