/*
 * Maps UiViewModelMediator's three callbacks onto the explore screen's own actions through default
 * methods. An implementing screen then supplies only the view model, scrolling, sign-in navigation
 * and the enquiry dialog.
 */
package explore

import com.mm.montyjets.presentation.explore.ExploreViewModel
import mediator.UiViewModelMediator

/**
 * The explore screen as its view model sees it: a card that needs sign in sends the user to sign
 * in, an empty leg opens the enquiry dialog, and a destination selects a bottom-navigation tab.
 */
interface ExploreView : UiViewModelMediator {
    val exploreViewModel: ExploreViewModel

    fun onScrollRequested(position: Int)

    fun navigateToSignIn()

    fun showEnquireDialog()

    override fun onLoginRequired() = navigateToSignIn()

    override fun onEmptyLegSelected() = showEnquireDialog()

    /**
     * The destination id is handed on unchanged as the scroll position.
     */
    override fun onNavigate(destinationId: Int) = onScrollRequested(destinationId)
}
