/*
 * Abstract data-binding base for a flight row. A subclass passes six views to the constructor,
 * which keeps them in final fields, and implements setFlight. getFlight returns mFlight. inflate
 * goes through DataBindingUtil with the dialog_requested_trips layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mm.montyjets.data.remote.model.Flight;

/**
 * Base for a flight row. mFlight changes only through setFlight, and the views are fixed at
 * construction.
 */
public abstract class FlightItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final EpoxyRecyclerView recyclerView;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView imageView;
    public final TextView subtitleText;
    public Flight mFlight;
    public final TextView titleText;

    public FlightItemBinding(Object bindingComponent, View root,
                             AppCompatButton primaryButton,
                             AppCompatButton secondaryButton,
                             EpoxyRecyclerView recyclerView,
                             ImageView imageView,
                             TextView titleText, TextView subtitleText) {
        // Zero observed-field slots: nothing in this base registers an observable, so it never
        // reacts by itself to changes inside a Flight object.
        super(bindingComponent, root, 0
        );
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setFlight(Flight flight);

    public static FlightItemBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller must add the returned root to its
        // hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.dialog_requested_trips, null, false);
    }

    public Flight getFlight() {
        // Null until mFlight is assigned.
        return mFlight;
    }
}
