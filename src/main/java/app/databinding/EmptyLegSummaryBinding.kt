/*
 * Binds an empty-leg item and an enquire callback onto a summary card. setVariable stores either
 * value, sets its dirty bit under the object lock and requests a rebind. executeBindings takes and
 * clears the bits and, when the item bit or the initial bit is set, fills the aircraft, currency,
 * date, duration, route, passenger and price views. Button clicks reach onClick through
 * ClickHandler, and onClick passes the current item to the callback.
 */
package app.databinding

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import callback.ClickHandler
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.mm.montyjets.BR
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.di.bindingutils.setDurationText
import com.mm.montyjets.di.bindingutils.setLocalizedRouteText
import com.mm.montyjets.di.bindingutils.setMonthDayYearDate
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * mapBindings fills nine slots without an id map, and the indices pick the views passed to the
 * base class.
 */
class EmptyLegSummaryBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    EmptyLegSummaryBindingBase(
        bindingComponent,
        view,
        bindings[8] as MaterialButton,
        bindings[6] as MaterialTextView,
        bindings[4] as MaterialTextView,
        bindings[1] as MaterialTextView,
        bindings[5] as MaterialTextView,
        bindings[2] as MaterialTextView,
        bindings[7] as MaterialTextView,
        bindings[3] as MaterialTextView
    ), ClickHandler.ClickCallback {

    /**
     * Bits: 0x1 item, 0x2 enquire callback, 0x4 full rebind; all reads and writes happen under
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L
    val clickHandler: ClickHandler

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, null))

    init {
        (bindings[0] as CardView).tag = null
        button.tag = null
        aircraftNameView.tag = null
        currencyView.tag = null
        dateView.tag = null
        timeView.tag = null
        routeView.tag = null
        passengersView.tag = null
        priceView.tag = null
        view.setTag(R.id.dataBinding, this)
        clickHandler = ClickHandler(this, 1)
        synchronized(this) {
            // Sets only the full-rebind bit, 4, which executeBindings also treats as an item
            // change.
            mDirtyFlags = 0x1L shl 2
        }
        requestRebind()
    }

    /**
     * The item and the callback are both read at click time, so the callback receives whichever
     * item is bound when the button is tapped, possibly null; with no callback the click is
     * ignored.
     */
    override fun onClick(view: View, sourceId: Int) {
        val item = item
        val onClick = onClick
        if (onClick != null) {
            onClick.invoke(item)
        }
    }


    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing the flags under one lock keeps any bits set during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var textElementCity: String? = null
        var textDestinationElementCity: String? = null
        var cost: Int? = null
        var aircraftName: String? = null
        var airportShort: String? = null
        var destinationTextElementAirportShort: String? = null
        var passengersCount: String? = null
        var currencyIsoCode: String? = null
        val item = item
        var textArrivalTime: String? = null
        var textDepartureTime: String? = null
        var depTimeZone: String? = null
        // Mask 5 combines the item bit 1 and the full-rebind bit 4; for example, flags 0x2 alone
        // (a new callback) give 0 and leave every view untouched.
        val itemChanged = 5L and dirtyFlags

        if (itemChanged != 0L) {
            cost = item?.cost
            val aircraft = item?.aircraft
            val totalPassengers = item?.totalPassengers
            depTimeZone = item?.departureTimezone
            val currency = item?.currency
            textDepartureTime = item?.departureTime
            val departureAirport = item?.departureFrom
            val arrivalAirport = item?.arrivalTo
            textArrivalTime = item?.arrivalTime
            aircraftName = aircraft?.name
            passengersCount = totalPassengers?.toString()
            currencyIsoCode = currency?.isoCode
            val departureCity = departureAirport?.city
            airportShort = departureAirport?.code
            val arrivalCity = arrivalAirport?.city
            destinationTextElementAirportShort = arrivalAirport?.code
            textElementCity = departureCity?.name
            textDestinationElementCity = arrivalCity?.name
        }
        // The click handler is attached only on a full rebind; a new callback needs no view
        // update, because onClick reads it when the button is tapped.
        if (dirtyFlags and 0x4L != 0L) {
            button.setOnClickListener(clickHandler)
        }
        if (itemChanged != 0L) {
            TextViewBindingAdapter.setText(aircraftNameView, aircraftName)
            TextViewBindingAdapter.setText(currencyView, currencyIsoCode)
            dateView.setMonthDayYearDate(textDepartureTime, depTimeZone)
            timeView.setDurationText(textDepartureTime, textArrivalTime)
            // The !! assertions require the item, both airports, their cities and their codes to
            // be non-null whenever this block runs. A null anywhere throws NullPointerException
            // before the passenger and price views are set.
            setLocalizedRouteText(routeView,
                textElementCity!!,
                airportShort!!,
                textDestinationElementCity!!,
                destinationTextElementAirportShort!!
            )
            TextViewBindingAdapter.setText(passengersView, passengersCount)
            // Only the grouped number is shown here, for example 1250000 as "1,250,000" in the
            // default locale. A null cost shows as 0, and the currency appears in its own view.
            val formatter = NumberFormat.getInstance() as DecimalFormat
            formatter.applyPattern("#,###,###")
            priceView.setText(formatter.format(cost ?: 0))
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L shl 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Unknown ids return false; each accepted id sets its bit, notifies observers of that property
     * and schedules a rebind.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (BR.model == variableId) {
            item = value as EmptyLegsItem?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(BR.model)
            requestRebind()
        } else {
            if (BR.onEnquireClicked != variableId) {
                return false
            }
            // The cast checks only that the value is a one-argument function; its parameter type
            // is not checked here.
            @Suppress("UNCHECKED_CAST")
            onClick = value as ((EmptyLegsItem?) -> Unit)?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(BR.onEnquireClicked)
            requestRebind()
        }
        return true
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean = when (localFieldId) {
        // No observable fields are registered, so every id returns false.
        0 -> false
        else -> false
    }


}
