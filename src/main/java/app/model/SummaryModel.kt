package app.model

/** Title and subtitle of the next-trip summary line. */
data class SummaryModel(val title: String?, val subtitle: String?)
