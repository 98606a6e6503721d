/*
 * Builds the explore screen's Epoxy list from dashboard items: a top spacer, then a header, a
 * content row and a spacer for each item, then a footer. buildModels sorts the items by type and
 * picks rows for types 1, 2 and 3, and any other type adds nothing. Row ids come from the item's
 * position in the sorted list. Clickable rows get handlers that carry this controller, the item
 * and that position. The companion dispatch functions forward clicks to onDashboardClicked, while
 * the empty-leg header's view-all link calls onViewAllClicked.
 */
package com.mm.montyjets.presentation.explore

import dashboard.ClickHandler
import dashboard.EmptyLegClickHandler
import app.model.SummaryModel
import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import app.di.BetweenSpacerModel
import app.di.DestinationBindingModel
import app.di.FooterBindingModel
import app.di.HeaderBindingModel
import app.di.NextTripItemModel
import app.di.NoEmptyLegModel
import app.di.PrepareTripModel
import app.di.TopSpacerBindingModel
import com.mm.montyjets.App
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.DashboardItem
import com.mm.montyjets.utils.createFontSpan
import java.util.Comparator

/**
 * onDashboardClicked receives the position in the sorted list, not the index in the list passed to
 * setData.
 */
class ExploreController(
    val onDashboardClicked: (item: DashboardItem, position: Int) -> Unit,
    val onViewAllClicked: () -> Unit,
) :
    TypedEpoxyController<List<DashboardItem>>() {

    override fun buildModels(data: List<DashboardItem>?) {
        // The top spacer and the footer are added even when data is null or empty, so the list
        // always has these two rows.
        TopSpacerBindingModel().setTopSpacerId().addTo(this)

        data?.let {

            // sortedWith is stable, so items of equal type keep their input order; for example,
            // types [3, 1, 2] become [1, 2, 3] with positions 0, 1 and 2, which every id below
            // uses.
            it.sortedWith(DashboardItemComparator()).forEachIndexed { position: Int, dashboardItem: DashboardItem ->

                val header = dashboardItem.header
                val imageUrl = dashboardItem.imageUrl
                val description = dashboardItem.description

                // Each branch picks header strings and a content model by type, and an item whose
                // type is outside 1 to 3 adds no rows.
                when (dashboardItem.type) {
                    1 -> {
                        // With an empty leg, the header shows the view-all link and a clickable
                        // trip row; without one, it shows a plain header and the item's
                        // description in a NoEmptyLegModel.
                        if (dashboardItem.emptyLeg != null) {
                            HeaderBindingModel().let {
                                // The item's header text is the id key, so two items that share a
                                // header are still told apart by position.
                                it.id(header, position.toLong())
                                // Header text is built by createFontSpan from two string resources
                                // and the lato_medium font, the same way in every section.
                                val firstPart = App.applicationContext.getString(R.string.next_empty_leg)
                                val secondPart = App.applicationContext.getString(R.string.empty_leg)
                                val headerText = createFontSpan(
                                    R.font.lato_medium,
                                    firstPart,
                                    secondPart,
                                    true,
                                )
                                it.headerText(headerText)
                                it.setViewAllVisible(true)
                                it.setOnViewClicked {
                                    onViewAllClicked()
                                }
                                it.addTo(this)
                            }

                            NextTripItemModel().let {
                                // Both branches use the "Next Trip" key, since only one of these
                                // two rows is added for an item.
                                it.id("Next Trip", position.toLong())
                                it.setImageUrl(imageUrl)
                                // Inside run, this is the empty leg, so the controller is passed
                                // as this@ExploreController; the trip summary takes the departure
                                // and arrival city names.
                                dashboardItem.emptyLeg?.run {
                                    it.setModel(this)
                                    it.setTrip(SummaryModel(this.departureFrom.city.name, this.arrivalTo.city.name))
                                    it.setOnItemClicked(EmptyLegClickHandler(this@ExploreController, dashboardItem, position))
                                }
                                it.addTo(this)
                            }
                        } else {
                            HeaderBindingModel().let {
                                it.id(header, position.toLong())

                                val firstPart = App.applicationContext.getString(R.string.next_empty_leg)
                                val secondPart = App.applicationContext.getString(R.string.empty_leg)
                                val headerText = createFontSpan(
                                    R.font.lato_medium,
                                    firstPart,
                                    secondPart,
                                    true,
                                )

                                it.headerText(headerText)

                                it.addTo(this)
                            }

                            NoEmptyLegModel().let {
                                it.id("Next Trip", position.toLong())
                                it.setImageUrl(imageUrl)
                                it.setDescription(description)
                                it.addTo(this)
                            }
                        }
                        // Each section's spacer has its own key plus the position, so spacers of
                        // different items never share an id.
                        BetweenSpacerModel().id("between Spacer 1", position.toLong()).addTo(this)
                    }
                    2 -> {
                        HeaderBindingModel().let {
                            it.id(header, position.toLong())

                            val firstPart = App.applicationContext.getString(R.string.book_your_destinations)
                            val secondPart = App.applicationContext.getString(R.string.destinations)
                            val headerText = createFontSpan(
                                R.font.lato_medium,
                                firstPart,
                                secondPart,
                                true,
                            )
                            it.headerText(headerText)

                            it.addTo(this)
                        }

                        DestinationBindingModel().let {
                            it.id("Destination", position.toLong())
                            it.setDescription(description)
                            it.setImageUrl(imageUrl)
                            // ClickHandler gets the controller, the item and its sorted position
                            // for the destination row.
                            it.setOnItemClicked(ClickHandler(this@ExploreController, dashboardItem, position))

                            it.addTo(this)
                        }

                        BetweenSpacerModel().id("between Spacer 2", position.toLong()).addTo(this)
                    }
                    3 -> {
                        HeaderBindingModel().let {
                            // Unlike the other sections, this header uses a fixed string as its
                            // key rather than the item's header.
                            it.id("Header 3", position.toLong())

                            val firstPart = App.applicationContext.getString(R.string.travel_requirements)
                            val secondPart = App.applicationContext.getString(R.string.requirements)
                            val headerText = createFontSpan(
                                R.font.lato_medium,
                                firstPart,
                                secondPart,
                                true,
                            )
                            it.headerText(headerText)

                            it.addTo(this)
                        }
                        PrepareTripModel().let {
                            it.id("Prepare Trip", position.toLong())
                            it.setDescription(dashboardItem.description)
                            // The item's own header becomes the card title here, while the section
                            // header above uses resource strings.
                            it.setTitle(dashboardItem.header)
                            it.setImageUrl(imageUrl)
                            it.addTo(this)
                        }
                        BetweenSpacerModel().id("between Spacer 3", position.toLong()).addTo(this)
                    }
                }
            }
        }


        FooterBindingModel().let {
            it.setFooterId()
            it.addTo(this)
        }
    }

    /**
     * Both private handlers call onDashboardClicked with the same arguments, so the callback tells
     * an empty-leg click from a destination click only by the item it receives.
     */
    companion object {
        private fun onDashboardItemClick(
            controller: ExploreController,
            dashboardItem: DashboardItem,
            position: Int,
            view: View,
        ) {
            return controller.onDashboardClicked(dashboardItem, position)
        }

        private fun onEmptyLegItemClick(
            controller: ExploreController,
            dashboardItem: DashboardItem,
            position: Int,
            view: View,
        ) {
            return controller.onDashboardClicked(dashboardItem, position)
        }

        /**
         * Internal entry points that route to the private handlers above; dispatchEmptyLegClick
         * goes through onEmptyLegItemClick.
         */
        internal fun dispatchDashboardClick(
            epoxyController: ExploreController,
            dashboardItem: DashboardItem,
            position: Int,
            view: View,
        ) {
            onDashboardItemClick(epoxyController, dashboardItem, position, view)
        }

        internal fun dispatchEmptyLegClick(
            epoxyController: ExploreController,
            dashboardItem: DashboardItem,
            position: Int,
            view: View,
        ) {
            onEmptyLegItemClick(epoxyController, dashboardItem, position, view)
        }
    }

    /**
     * Orders items by ascending type; the casts hold because buildModels only uses it on the
     * DashboardItem list.
     */
    private class DashboardItemComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return compareValues((o1 as DashboardItem).type, (o2 as DashboardItem).type)
        }
    }
}
