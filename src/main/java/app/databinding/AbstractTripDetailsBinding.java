/*
 * Base binding for a trip detail screen. It keeps final references to the trip image, two Epoxy
 * lists, the cancel and close controls, three text views and two plain views, plus the FlightX
 * being shown. A subclass supplies the views through the constructor and implements setFlight.
 * getFlight returns whatever mFlight holds, which is null until something assigns it. The static
 * inflate helper builds the dialog_upcoming_trips layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.data.remote.model.FlightX;

public abstract class AbstractTripDetailsBinding extends ViewDataBinding {
    public static final int sRootIndex;

    static {
        sRootIndex = 0;
    }

    public final com.facebook.drawee.view.SimpleDraweeView tripImage;

    /**
     * Read back by getFlight. Nothing in this class writes it, so subclasses own its value.
     */
    public FlightX mFlight;

    public final com.airbnb.epoxy.EpoxyRecyclerView passengersRecycler;
    public final AppCompatButton cancelButton;
    public final com.airbnb.epoxy.EpoxyRecyclerView detailsRecycler;
    public final ImageView closeButton;
    public final TextView passengersTitle;
    public final TextView routeText;
    public final TextView aircraftDetailsText;
    public final View fileDownloadView;
    public final View passengersDivider;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     * cancelButton comes first and the file-download view and passengers divider come last.
     */
    public AbstractTripDetailsBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, com.airbnb.epoxy.EpoxyRecyclerView passengersRecycler, com.airbnb.epoxy.EpoxyRecyclerView detailsRecycler, ImageView closeButton, com.facebook.drawee.view.SimpleDraweeView tripImage, TextView passengersTitle, TextView routeText, TextView aircraftDetailsText, View fileDownloadView, View passengersDivider) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.passengersRecycler = passengersRecycler;
        this.detailsRecycler = detailsRecycler;
        this.closeButton = closeButton;
        this.tripImage = tripImage;
        this.passengersTitle = passengersTitle;
        this.routeText = routeText;
        this.aircraftDetailsText = aircraftDetailsText;
        this.fileDownloadView = fileDownloadView;
        this.passengersDivider = passengersDivider;
    }
    /**
     * Each subclass decides which views a new flight changes and how a rebind is scheduled.
     */
    public abstract void setFlight(FlightX flight);

    /**
     * Passes a null parent and false for attach, so the caller must add the returned root to a
     * container itself.
     */
    public static AbstractTripDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.dialog_upcoming_trips, null, false);
    }

    public FlightX getFlight() {
        return mFlight;
    }
}
