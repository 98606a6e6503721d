/*
 * Kotlin form of a data-binding base. Each view passed to the constructor becomes a final field,
 * and @JvmField makes these fields and the four variables plain public Java fields, with no
 * getters or setters.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.model.SummaryModel
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import com.mm.montyjets.data.remote.model.EmptyLegsItem

/** Base of cell_next_trip: the next empty leg's card; item, imageUri, summary and clickListener are bound. */
abstract class EmptyLegDetailBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val button: MaterialButton,
    @JvmField val imageView: SimpleDraweeView,
    @JvmField val summaryText: TextView,
    @JvmField val departureDate: TextView,
    @JvmField val durationText: TextView,
    @JvmField val aircraftName: TextView,
    @JvmField val priceText: TextView,
    @JvmField val passengersText: TextView
) : ViewDataBinding(bindingComponent, root, 0) {
    @JvmField var item: EmptyLegsItem? = null
    @JvmField var imageUri: String? = null
    @JvmField var summary: SummaryModel? = null
    /**
     * A standard View.OnClickListener rather than a Kotlin lambda. Like the other three variables
     * it starts null and, with 0 tracked fields in the super call, is never observed for changes.
     */
    @JvmField var clickListener: View.OnClickListener? = null
}
