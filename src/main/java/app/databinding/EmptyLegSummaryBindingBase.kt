/*
 * Data-binding base for an empty-leg row. Eight views reach the constructor and stay as final
 * public fields, while the item and its callback are mutable, nullable fields that start null.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.mm.montyjets.data.remote.model.EmptyLegsItem

/** Base of cell_flight_description: one empty leg's row with its Enquire button; item and onClick are bound. */
abstract class EmptyLegSummaryBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val button: MaterialButton,
    @JvmField val aircraftNameView: MaterialTextView,
    @JvmField val currencyView: MaterialTextView,
    @JvmField val dateView: MaterialTextView,
    @JvmField val timeView: MaterialTextView,
    @JvmField val routeView: MaterialTextView,
    @JvmField val passengersView: MaterialTextView,
    @JvmField val priceView: MaterialTextView
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField var item: EmptyLegsItem? = null
    /**
     * The callback itself may be null, and its parameter type also accepts a null item, so
     * invoking it with no item bound still type-checks.
     */
    @JvmField var onClick: ((EmptyLegsItem?) -> Unit)? = null
}
