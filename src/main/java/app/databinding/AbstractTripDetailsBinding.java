package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.data.remote.model.FlightX;

/**
 * Base class for the trip details screen. Its views are fixed at construction, and mFlight holds
 * the FlightX given to setFlight.
 */
public abstract class AbstractTripDetailsBinding extends ViewDataBinding {
    public static final int sRootIndex;

    static {
        sRootIndex = 0;
    }

    public final com.facebook.drawee.view.SimpleDraweeView tripImage;

    public FlightX mFlight;

    public final com.airbnb.epoxy.EpoxyRecyclerView tripsRecycler;
    public final AppCompatButton cancelButton;
    public final com.airbnb.epoxy.EpoxyRecyclerView detailsRecycler;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order.
     * cancelButton comes first and the two divider views come last.
     */
    public AbstractTripDetailsBinding(Object _bindingComponent, View _root, AppCompatButton cancelButton, com.airbnb.epoxy.EpoxyRecyclerView tripsRecycler, com.airbnb.epoxy.EpoxyRecyclerView detailsRecycler, ImageView icon, com.facebook.drawee.view.SimpleDraweeView tripImage, TextView titleView, TextView subtitleView, TextView detailView, View dividerTop, View dividerBottom) {
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.tripsRecycler = tripsRecycler;
        this.detailsRecycler = detailsRecycler;
        this.icon = icon;
        this.tripImage = tripImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }
    public abstract void setFlight(FlightX flight);

    public static AbstractTripDetailsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.dialog_upcoming_trips, null, false);
    }

    public FlightX getFlight() {
        return mFlight;
    }
}
