/*
 * Callbacks a view model uses to hand screen-level actions back to its screen; ExploreView
 * supplies defaults for all three.
 */
package mediator

/**
 * What the explore view model asks of its screen when a dashboard card is tapped: sign in first,
 * open the enquiry for the chosen empty leg, or go to a bottom-navigation tab.
 */
interface UiViewModelMediator {
    fun onLoginRequired()
    fun onEmptyLegSelected()
    fun onNavigate(destinationId: Int)
}
