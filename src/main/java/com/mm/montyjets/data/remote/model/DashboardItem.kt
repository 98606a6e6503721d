package com.mm.montyjets.data.remote.model

/**
 * One section of the explore feed: type 1 empty leg (with [emptyLeg] when there is one), 2
 * destinations, 3 travel requirements.
 */
data class DashboardItem(
    val type: Int,
    val header: String?,
    val imageUrl: String?,
    val description: String?,
    val emptyLeg: EmptyLegsItem?
)
