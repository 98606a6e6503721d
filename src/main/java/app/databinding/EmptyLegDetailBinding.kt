/*
 * Binds an empty-leg item, an image URI, a summary and a click listener onto a detail layout.
 * setVariable stores each value, sets that value's dirty bit under the object lock and requests a
 * rebind. executeBindings then takes and clears the bits and refreshes only the views whose inputs
 * changed. Bit 0x10 is set at construction and by invalidateAll; it forces every section to run,
 * including attaching the button's click handler. Button clicks travel through ClickHandler to
 * onClick, which forwards them to whatever listener is set at that moment.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.SparseIntArray
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.model.SummaryModel
import callback.ClickHandler
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mm.montyjets.BR
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.di.bindingutils.setDurationText
import com.mm.montyjets.di.bindingutils.setImageUri
import com.mm.montyjets.di.bindingutils.setMonthDayYearDate
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * mapBindings fills a 12-slot array, and the fixed indices here choose which views the base class
 * receives.
 */
class EmptyLegDetailBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    EmptyLegDetailBindingBase(
        bindingComponent,
        view,
        bindings[8] as MaterialButton,
        bindings[1] as SimpleDraweeView,
        bindings[2] as TextView,
        bindings[4] as TextView,
        bindings[5] as TextView,
        bindings[7] as TextView,
        bindings[3] as TextView,
        bindings[6] as TextView
    ), ClickHandler.ClickCallback {

    /**
     * Bits: 0x1 item, 0x2 image URI, 0x4 summary, 0x8 click listener, 0x10 full rebind; all reads
     * and writes happen under synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    val clickHandler: ClickHandler

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_ID_MAP))

    init {
        bindings[11] as MaterialCardView
        bindings[9] as MaterialCardView
        bindings[10] as TextView
        button.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        imageView.tag = null
        summaryText.tag = null
        departureDate.tag = null
        durationText.tag = null
        aircraftName.tag = null
        priceText.tag = null
        passengersText.tag = null
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this)
        clickHandler = ClickHandler(this, 1)
        // Only the full-rebind bit is set, and executeBindings treats that bit as a change to
        // every input.
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * The listener is read at click time, so a listener set later takes effect without a rebind;
     * with no listener the click is ignored.
     */
    override fun onClick(view: View, sourceId: Int) {
        val clickListener = clickListener
        if (clickListener != null) {
            clickListener.onClick(view)
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared in one locked step, so a setVariable that runs during this
        // pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = item
        val imageUri = imageUri
        val summary = summary
        // Each mask pairs one variable's own bit with 0x10, so a full rebind refreshes every
        // section; for example, flags 0x10 give itemChanged, imageChanged and summaryChanged all
        // equal to 0x10.
        val itemChanged = dirtyFlags and 0x11L
        var flightCost: Int? = null
        var depTimeZone: String? = null
        var textDepartureTime: String? = null
        var textArrivalTime: String? = null
        var textCost: String? = null
        var textAircraftType: String? = null
        var currencyIsoCode: String? = null
        var textFlightPassengersCount: String? = null
        // A null item leaves every derived value null.
        if (itemChanged != 0L) {
            flightCost = item?.cost
            val aircraft = item?.aircraft
            val totalPassengers = item?.totalPassengers
            depTimeZone = item?.departureTimezone
            val currency = item?.currency
            textDepartureTime = item?.departureTime
            textArrivalTime = item?.arrivalTime
            textCost = flightCost?.toString()
            textAircraftType = aircraft?.name
            textFlightPassengersCount = totalPassengers?.toString()
            currencyIsoCode = currency?.isoCode
        }
        val imageChanged = dirtyFlags and 0x12L
        val summaryChanged = dirtyFlags and 0x14L

        // The click handler is attached only on a full rebind; the 0x8 bit alone updates no view,
        // because onClick reads the listener when the button is tapped.
        if (dirtyFlags and 0x10L != 0L) {
            button.setOnClickListener(clickHandler)
        }

        if (imageChanged != 0L) {
            imageView.setImageUri(imageUri)
        }

        if (summaryChanged != 0L) {
            val summaryView = summaryText
            // StringBuilder appends a null title or subtitle as the text "null".
            val prefix = StringBuilder().append(summary?.title).append("  .").toString()
            // The trailing dot of the prefix is highlighted
            val start = prefix.length - 1
            val end = start + 1
            val text = StringBuilder().append(prefix).append(' ').append(summary?.subtitle).toString()
            val spannable = SpannableString(text)
            val context = summaryView.context
            val gold = ContextCompat.getColor(context, R.color.gold)
            spannable.setSpan(ForegroundColorSpan(gold), start, end, 33)
            spannable.setSpan(RelativeSizeSpan(2.0f), start, end, 33)
            summaryView.setText(spannable)
        }
        if (itemChanged != 0L) {
            departureDate.setMonthDayYearDate(textDepartureTime, depTimeZone)
            durationText.setDurationText(textDepartureTime, textArrivalTime)
            TextViewBindingAdapter.setText(aircraftName, textAircraftType)
            TextViewBindingAdapter.setText(priceText, textCost)
            // The final price text is the currency ISO code, a space and the grouped cost; for
            // example, USD and 1250000 give "USD 1,250,000", using the default locale's
            // separators. A null cost shows as 0 and a null code as "null", and this text replaces
            // what was set on priceText just above.
            val formatter = NumberFormat.getInstance() as DecimalFormat
            formatter.applyPattern("#,###,###")
            priceText.setText(
                StringBuilder().append(currencyIsoCode).append(' ')
                    .append(formatter.format(flightCost ?: 0)).toString()
            )
            TextViewBindingAdapter.setText(passengersText, textFlightPassengersCount)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the value was not
     * taken. Each accepted id sets its bit, notifies observers of that property and schedules a
     * rebind.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (BR.model == variableId) {
            item = value as EmptyLegsItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(BR.model)
            requestRebind()
        } else if (BR.imageUrl == variableId) {
            imageUri = value as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(BR.imageUrl)
            requestRebind()
        } else if (BR.trip == variableId) {
            summary = value as SummaryModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(BR.trip)
            requestRebind()
        } else {
            if (BR.onItemClicked != variableId) {
                return false
            }
            clickListener = value as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(BR.onItemClicked)
            requestRebind()
        }
        return true
    }

    /**
     * No observable fields are registered here, so every id returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return false
            else -> return false
        }
    }

    companion object {

        /**
         * Maps the three layout ids that have no named field to slots 9 to 11 of the bindings
         * array.
         */
        @JvmField
        val VIEW_ID_MAP: SparseIntArray = SparseIntArray()

        init {
            VIEW_ID_MAP.put(R.id.top_header_card, 9)
            VIEW_ID_MAP.put(R.id.tv_price_details, 10)
            VIEW_ID_MAP.put(R.id.materialCardView, 11)
        }
    }
}
