/*
 * Holds a flight's number, date, endpoints, times, timezones and two ids. Every field is nullable,
 * with strings defaulting to empty and ids to -1.
 */
package com.mm.montyjets.data.local

data class CancelDialogModel constructor(
    val number: String? = "",
    val flightDate: String? = "",
    val fromCode: String? = "",
    val fromCity: String? = "",
    val toCode: String? = "",
    val toCity: String? = "",
    val fromDate: String? = "",
    val toDate: String? = "",
    val fromTimezone: String? = "",
    val toTimezone: String? = "",
    val flightReqId: Int? = -1,
    val statusId: Int? = -1
)
