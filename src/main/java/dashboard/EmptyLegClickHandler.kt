/*
 * Binds the empty-leg card's click to ExploreController's empty-leg dispatch, passing the
 * controller, the item and position fixed at construction, and the tapped view.
 */
package dashboard

import android.view.View
import com.mm.montyjets.data.remote.model.DashboardItem
import com.mm.montyjets.presentation.explore.ExploreController

/** A tap on the next empty-leg card: reported with its item and sorted position. */
class EmptyLegClickHandler(
    private val controller: ExploreController,
    private val dashboardItem: DashboardItem,
    private val position: Int,
) : View.OnClickListener {
    override fun onClick(view: View) =
        ExploreController.dispatchEmptyLegClick(controller, dashboardItem, position, view)
}
