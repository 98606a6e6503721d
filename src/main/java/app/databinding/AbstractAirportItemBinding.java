/*
 * Holds the two text views of one airport row, plus the airport and click callback that a subclass
 * binds into them. The constructor registers zero observable slots with the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.remote.model.Airport;

public abstract class AbstractAirportItemBinding extends ViewDataBinding {
    public Airport mAirport;

    /**
     * Callback that takes the row's airport. ItemAirportBindingImpl reads it at tap time and calls
     * it with the current mAirport.
     */
    public kotlin.jvm.functions.Function1<Airport, kotlin.Unit> mClickListener;

    public final TextView airportLabel;

    public final TextView countryLabel;

    public AbstractAirportItemBinding(Object _bindingComponent, View _root, TextView airportLabel, TextView countryLabel) {
        super(_bindingComponent, _root, 0);
        this.airportLabel = airportLabel;
        this.countryLabel = countryLabel;
    }
}
