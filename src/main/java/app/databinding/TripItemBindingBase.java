/*
 * Abstract binding for a trip card layout. It keeps the card's two buttons and seven text views,
 * all fixed at construction, and exposes fields for the bound flight, its cancel-dialog model and
 * three callbacks that take a Flight or a CancelDialogModel. This class only stores these values;
 * writing them into the views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.Flight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Base of cell_requested_trip: a requested trip's card; the flight, its cancel model and the three click callbacks are bound. */
public abstract class TripItemBindingBase extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton detailsButton;
    public final TextView passengersView;
    public final TextView departureDateView;
    public final TextView originCityView;
    public final TextView originCodeView;
    public final TextView statusView;
    public final TextView destinationCityView;
    public final TextView destinationCodeView;
    /**
     * The five variable fields are plain public fields with no setter here, so assigning one does
     * not schedule a rebind by itself.
     */
    public Function1<Flight, Unit> mOnCardClick;
    public Function1<Flight, Unit> mOnDetailsClick;
    public Function1<CancelDialogModel, Unit> mOnCancelClick;
    public Flight mFlight;
    public CancelDialogModel mCancelDialogModel;

    protected TripItemBindingBase(Object bindingComponent, View root, AppCompatButton cancelButton,
            AppCompatButton detailsButton, TextView passengersView, TextView departureDateView,
            TextView originCityView, TextView originCodeView, TextView statusView, TextView destinationCityView,
            TextView destinationCodeView) {
        // The third argument tells the base class that there are no observable local fields to
        // track.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.detailsButton = detailsButton;
        this.passengersView = passengersView;
        this.departureDateView = departureDateView;
        this.originCityView = originCityView;
        this.originCodeView = originCodeView;
        this.statusView = statusView;
        this.destinationCityView = destinationCityView;
        this.destinationCodeView = destinationCodeView;
    }
}
