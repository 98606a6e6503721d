package app.model

/**
 * The two-part summary line of a trip card (cell_next_trip): [title] is the departure city and
 * [subtitle] the arrival city.
 */
data class SummaryModel(val title: String?, val subtitle: String?)
