/*
 * Shows a trip request from a Flight: a trip-type subtitle, a passenger-count title, a status
 * text, and a secondary button that is visible for one status value. setFlight stores the flight,
 * marks bit 0x1 and requests a rebind. executeBindings takes the bits under the lock; when 0x1 or
 * the full-rebind bit 0x2 is set, it reads the status id, the flight type id and the first request
 * detail, then writes all four views. No observable is registered, so onFieldChange always reports
 * false, and only setFlight or invalidateAll start a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Flight;
import com.mm.montyjets.data.remote.model.FlightRequestDetail;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

import java.util.List;

public final class TripRequestDetailBindingImpl extends FlightItemBinding   {

    /**
     * Slots 5 to 18 hold views without expressions. Slots 0 to 4 are the root and the four views
     * whose tags are cleared below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class because slot 2 is not passed to the superclass. It receives the status
     * text.
     */
    public final TextView passengerCountView;

    static {
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.view_sep_one, 6);
        sViewsWithIds.put(R.id.nsv_trip_details, 7);
        sViewsWithIds.put(R.id.iv_trip_image, 8);
        sViewsWithIds.put(R.id.divider_top, 9);
        sViewsWithIds.put(R.id.epoxy_trips_details, 10);
        sViewsWithIds.put(R.id.tv_title_passengers, 11);
        sViewsWithIds.put(R.id.view_sep_five, 12);
        sViewsWithIds.put(R.id.tv_title_changes_cancellations, 13);
        sViewsWithIds.put(R.id.tv_changes_cancellations, 14);
        sViewsWithIds.put(R.id.view_sep_six, 15);
        sViewsWithIds.put(R.id.tv_title_cleaning_safety, 16);
        sViewsWithIds.put(R.id.iv_mask_required, 17);
        sViewsWithIds.put(R.id.btn_cancel_request, 18);
    }

    public TripRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nineteen slots, 0 through 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private TripRequestDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[18]
                , (AppCompatButton) bindings[4]
                , (EpoxyRecyclerView) bindings[10]
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.passengerCountView = (TextView) bindings[2];
        this.passengerCountView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 lies inside the only mask, 0x3, so the first pass writes every view even
                // before a flight is set.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Flight flight = mFlight;
        Integer flightStatusId = null;
        String flightTripTypeText = null;
        boolean isOneWay = false;
        Integer flightRequestDetailNbrOfPassenger = null;
        int flightStatusIdVisibility = 0;
        boolean isStatusFour = false;
        android.content.res.Resources subtitleTextAndroidResources = null;
        int statusIdValue = 0;
        int flightTypeId = 0;
        List<FlightRequestDetail> flightFlightRequestDetails = null;
        FlightRequestDetail flightFlightRequestDetail = null;

        // A new flight (0x1) or a full rebind (0x2) recomputes everything; there is no finer
        // split.
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a flight, the status stays null, the type id stays 0 and the detail list
                // stays null. The subtitle then reads as a round trip and the count as null.
                if (flight != null) {
                    // read flight.getStatusId()
                    flightStatusId = flight.getStatusId();
                    // read flight.getFlightTypeId()
                    flightTypeId = flight.getFlightTypeId();
                    // read flight.getFlightRequestDetails()
                    flightFlightRequestDetails = flight.getFlightRequestDetails();
                }
                // read safeUnbox(flight.getStatusId())
                statusIdValue = ViewDataBinding.safeUnbox(flightStatusId);
                // read flight.getFlightTypeId() == 1
                isOneWay = ((flightTypeId) == (1));
            if((dirtyFlags & 0x3L) != 0) {
                if(isOneWay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // An empty list is skipped like a null one, since get(0) on an empty list
                // throws IndexOutOfBoundsException. Only the first entry's passenger count is
                // shown.
                if (flightFlightRequestDetails != null && !flightFlightRequestDetails.isEmpty()) {
                    // read flight.getFlightRequestDetails().get(0)
                    flightFlightRequestDetail = flightFlightRequestDetails.get(0);
                }
                // read safeUnbox(flight.getStatusId()) == 4
                isStatusFour = ((statusIdValue) == (4));

                // read subtitleText.getResources()
                subtitleTextAndroidResources = subtitleText.getResources();
                // read flight.getFlightTypeId() == 1 ? @string/one_way : @string/round_trip
                flightTripTypeText = ((isOneWay) ? (subtitleTextAndroidResources.getString(R.string.one_way)) : (subtitleTextAndroidResources.getString(R.string.round_trip)));
            if((dirtyFlags & 0x3L) != 0) {
                if(isStatusFour) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (flightFlightRequestDetail != null) {
                    // read flight.getFlightRequestDetails().get(0).getNbrOfPassenger()
                    flightRequestDetailNbrOfPassenger = flightFlightRequestDetail.getNbrOfPassenger();
                }

            // read (safeUnbox(flight.getStatusId()) == 4) ? 0 : 8
            flightStatusIdVisibility = ((isStatusFour) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Status id 4 shows the button. Any other value, including null, which safeUnbox
                // turns into 0, hides it with GONE.
                this.secondaryButton.setVisibility(flightStatusIdVisibility);
                // Receives the boxed status id, which may be null. The setStatusText adapter
                // decides the text.
                BindingAdaptersKt.setStatusText(this.passengerCountView, flightStatusId);
                // For example, 2 passengers on the first detail gives "2 " followed by the adults
                // string. A missing flight, an empty list or a null count gives "null " followed
                // by it.
                this.titleText.setText(flightRequestDetailNbrOfPassenger + " " + this.titleText.getContext().getString(R.string.adults));
            // Type id 1 picks the one_way string. Every other id, including 0 for a missing
            // flight, picks round_trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, flightTripTypeText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to 0x2 alone, which the 0x3 mask covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setFlight(Flight flight) {
        this.mFlight = flight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flight);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (BR.flight == variableId) {
            setFlight((Flight) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
