/*
 * Binds one FlightX to the trip details screen: the route line, the first aircraft image, the
 * aircraft type and registration text, and one shared visibility for the passengers list, its
 * title and its divider. The constructor collects the views once from binding tags and ids.
 * setFlight or invalidateAll sets bits in dirtyFlags and schedules a rebind. executeBindings later
 * takes and clears those bits, derives every display value from the flight and pushes the values
 * to the views. The remaining views are only looked up, never bound.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Aircraft;
import com.mm.montyjets.data.remote.model.ArrivalTo;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.data.remote.model.DepartureFrom;
import com.mm.montyjets.data.remote.model.FlightX;
import com.mm.montyjets.data.remote.model.Image;
import com.mm.montyjets.data.remote.model.Passengers;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

import java.util.List;

public final class FlightDetailsBinding extends AbstractTripDetailsBinding {

    /**
     * Maps the ids of views that carry no binding expression to slots 7 to 29 of the bindings
     * array; slots 0 to 6 hold the root and the views found by their binding tags.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Bit 1 means the flight was set and bit 2 means rebind everything; higher bits are only set
     * on the local copy inside executeBindings. The -1 start value is replaced with 2 by the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_close, 7);
        viewIdMap.put(R.id.view_sep_one, 8);
        viewIdMap.put(R.id.nsv_trip_details, 9);
        viewIdMap.put(R.id.divider_top, 10);
        viewIdMap.put(R.id.epoxy_trips_details, 11);
        viewIdMap.put(R.id.tv_title_changes_cancellations, 12);
        viewIdMap.put(R.id.tv_point_one, 13);
        viewIdMap.put(R.id.tv_sub_point_one, 14);
        viewIdMap.put(R.id.tv_point_two, 15);
        viewIdMap.put(R.id.tv_sub_point_two, 16);
        viewIdMap.put(R.id.tv_point_three, 17);
        viewIdMap.put(R.id.tv_sub_point_three, 18);
        viewIdMap.put(R.id.view_sep_six, 19);
        viewIdMap.put(R.id.tv_title_cleaning_safety, 20);
        viewIdMap.put(R.id.iv_mask_required, 21);
        viewIdMap.put(R.id.view_sep_seven, 22);
        viewIdMap.put(R.id.aircraft_details, 23);
        viewIdMap.put(R.id.tv_certification_title, 24);
        viewIdMap.put(R.id.iv_pdf, 25);
        viewIdMap.put(R.id.tv_view_file, 26);
        viewIdMap.put(R.id.view_file_download, 27);
        viewIdMap.put(R.id.btn_cancel_request, 28);
        viewIdMap.put(R.id.btn_download, 29);
    }

    public FlightDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves 30 slots, one past the highest index in viewIdMap, so the root and every mapped
        // view fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }

    private FlightDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatButton) bindings[28],
                (EpoxyRecyclerView) bindings[4],
                (EpoxyRecyclerView) bindings[11],
                (ImageView) bindings[7],
                (SimpleDraweeView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (View) bindings[27],
                (View) bindings[5]);
        // Views without bindings are only type-checked
        TextView aircraftDetails = (TextView) bindings[23];
        AppCompatButton btnDownload = (AppCompatButton) bindings[29];
        View topDivider = (View) bindings[10];
        ImageView ivMaskRequired = (ImageView) bindings[21];
        ImageView ivPdf = (ImageView) bindings[25];
        NestedScrollView nsvTripDetails = (NestedScrollView) bindings[9];
        TextView tvCertificationTitle = (TextView) bindings[24];
        TextView tvPointOne = (TextView) bindings[13];
        TextView tvPointThree = (TextView) bindings[17];
        TextView tvPointTwo = (TextView) bindings[15];
        TextView tvSubPointOne = (TextView) bindings[14];
        TextView tvSubPointThree = (TextView) bindings[18];
        TextView tvSubPointTwo = (TextView) bindings[16];
        TextView tvTitleChangesCancellations = (TextView) bindings[12];
        TextView tvTitleCleaningSafety = (TextView) bindings[20];
        TextView tvViewFile = (TextView) bindings[26];
        View viewSepOne = (View) bindings[8];
        View viewSepSeven = (View) bindings[22];
        View viewSepSix = (View) bindings[19];
        // Clears the binding tags left on the bound views once they have been mapped.
        passengersRecycler.setTag(null);
        tripImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        passengersTitle.setTag(null);
        routeText.setTag(null);
        aircraftDetailsText.setTag(null);
        passengersDivider.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 makes the first executeBindings fill every view even if setFlight is never
            // called.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes and clears the flags under the lock, so a setFlight arriving during binding sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FlightX localFlight = mFlight;
        // Non-zero when the flight was set (bit 1) or everything was invalidated (bit 2); only
        // then are values read from mFlight.
        long flightChanged = flags & 3L;
        String registration = null;
        List<Passengers> passengers;
        boolean passengersEmpty;
        int nameMissing;
        String arrivalCityName;
        String departureCode;
        String departureCityName;
        List<Image> images;
        String arrivalCode;
        int flightType;
        String aircraftName;
        if (flightChanged != 0L) {
            Aircraft aircraft;
            ArrivalTo arrivalTo;
            Integer flightTypeValue;
            DepartureFrom departureFrom;
            // A null flight leaves every part null, which later hides both the passengers views
            // and the aircraft details.
            if (localFlight != null) {
                aircraft = localFlight.getAircraft();
                passengers = localFlight.getPassengers();
                arrivalTo = localFlight.getArrivalTo();
                flightTypeValue = localFlight.getFlightType();
                departureFrom = localFlight.getDepartureFrom();
            } else {
                departureFrom = null;
                aircraft = null;
                passengers = null;
                arrivalTo = null;
                flightTypeValue = null;
            }
            if (aircraft != null) {
                images = aircraft.getImages();
                aircraftName = aircraft.getName();
                registration = aircraft.getRegistration();
            } else {
                images = null;
                aircraftName = null;
            }
            // passengersEmpty is true only for a non-null, empty list; a null list stays false
            // here and is caught below.
            if (passengers != null) {
                passengersEmpty = passengers.isEmpty();
            } else {
                passengersEmpty = false;
            }
            if (flightChanged != 0L) {
                // 0x20 records an empty list, and 0x10 records a non-empty or null one.
                if (passengersEmpty) {
                    flags |= 0x20L;
                } else {
                    flags |= 0x10L;
                }
            }
            City arrivalCity;
            if (arrivalTo != null) {
                arrivalCity = arrivalTo.getCity();
                arrivalCode = arrivalTo.getCode();
            } else {
                arrivalCity = null;
                arrivalCode = null;
            }
            // A null flight type unboxes to 0, which the route text shows as one way.
            flightType = ViewDataBinding.safeUnbox(flightTypeValue);
            City departureCity;
            if (departureFrom != null) {
                departureCity = departureFrom.getCity();
                departureCode = departureFrom.getCode();
            } else {
                departureCode = null;
                departureCity = null;
            }
            if (aircraftName == null) {
                nameMissing = 1;
            } else {
                nameMissing = 0;
            }
            // 0x80 marks a missing aircraft name and 0x40 a present one; the 0x80 bit feeds the
            // registration check below.
            if ((flags & 3L) != 0L) {
                if (nameMissing != 0) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
            if (arrivalCity != null) {
                arrivalCityName = arrivalCity.getName();
            } else {
                arrivalCityName = null;
            }
            if (departureCity != null) {
                departureCityName = departureCity.getName();
            } else {
                departureCityName = null;
            }
        } else {
            departureCityName = null;
            arrivalCityName = null;
            departureCode = null;
            images = null;
            passengers = null;
            arrivalCode = null;
            aircraftName = null;
            passengersEmpty = false;
            nameMissing = 0;
            flightType = 0;
        }
        int hideDetails;
        // Details are hidden only when both name and registration are null. For example, a null
        // name with a registration set gives hideDetails 0, and the text then shows only the
        // registration line.
        if ((0x80L & flags) != 0L && registration == null) {
            hideDetails = 1;
        } else {
            hideDetails = 0;
        }
        int hidePassengers;
        // With 0x10 set this catches a null list. The empty case is added below, so the passengers
        // views are hidden when the list is either null or empty.
        if ((0x10L & flags) != 0L && passengers == null) {
            hidePassengers = 1;
        } else {
            hidePassengers = 0;
        }
        long changed = flags & 3L;
        int detailsVisibility;
        int passengersVisibility;
        if (changed != 0L) {
            if (passengersEmpty) {
                hidePassengers = 1;
            }
            if (nameMissing == 0) {
                hideDetails = 0;
            }
            if (changed != 0L) {
                // Bits 8/4 and 512/256 only record which visibility branch was taken, on the local
                // copy; they are never written back to dirtyFlags.
                flags |= hidePassengers != 0 ? 8L : 4L;
            }
            if ((flags & 3L) != 0L) {
                flags |= hideDetails != 0 ? 512L : 256L;
            }
            // Details start as GONE and become VISIBLE only when hideDetails is 0.
            detailsVisibility = View.GONE;
            if (hidePassengers != 0) {
                passengersVisibility = View.GONE;
            } else {
                passengersVisibility = View.VISIBLE;
            }
            if (hideDetails == 0) {
                detailsVisibility = View.VISIBLE;
            }
        } else {
            // These values are never applied, because the views are only updated when flags & 3 is
            // non-zero.
            passengersVisibility = 0;
            detailsVisibility = 0;
        }
        if ((flags & 3L) != 0L) {
            passengersRecycler.setVisibility(passengersVisibility);
            SimpleDraweeView imageView = tripImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<this>");
            // Loads the first image's URL only when the list exists and has at least one entry;
            // otherwise the image view is not touched.
            if ((images != null && !images.isEmpty() ? 0 : 1) == 0) {
                imageView.setImageURI(images.get(0).getImageUrl());
            }
            passengersTitle.setVisibility(passengersVisibility);
            TextView routeView = routeText;
            // The Kotlin checks require the view, both city names and both codes to be non-null
            // before the text is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(routeView, "view");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureCityName, "origin");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(departureCode, "originCode");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrivalCityName, "destination");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrivalCode, "destinationCode");
            Context context = routeView.getContext();
            // With origin A and code AAA, destination B and code BBB, and flightType 2, this
            // builds "A (AAA) <to> B (BBB) <round trip>". Type 2 picks round_trip; every other
            // value, including 1 and the unboxed 0, picks one_way.
            routeView.setText(new StringBuilder().append(departureCityName).append(" (").append(departureCode).append(") ")
                    .append(routeView.getContext().getString(R.string.to)).append(' ').append(arrivalCityName).append(" (").append(arrivalCode)
                    .append(") ")
                    .append(flightType != 1
                            ? flightType != 2 ? context.getString(R.string.one_way) : context.getString(R.string.round_trip)
                            : context.getString(R.string.one_way)).toString());
            aircraftDetailsText.setVisibility(detailsVisibility);
            TextView details = aircraftDetailsText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(details, "<this>");
            StringBuilder builder = new StringBuilder();
            String registrationText = "";
            String typeText;
            // The type line ends with a newline so the registration line, when present, sits below
            // it. For example, name X with no registration gives "<type> X\n".
            if (aircraftName == null || (typeText = details.getContext().getString(R.string.type) + " " + aircraftName + "\n") == null) {
                typeText = "";
            }
            StringBuilder typeBuilder = builder.append(typeText);
            if (registration != null) {
                String registrationLine = details.getContext().getString(R.string.registration) + " " + registration;
                if (registrationLine != null) {
                    registrationText = registrationLine;
                }
            }
            details.setText(typeBuilder.append(registrationText).toString());
            passengersDivider.setVisibility(passengersVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        // Overwrites rather than ORs, since bit 2 already covers a pending flight change.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, whether from setFlight or from invalidateAll, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setFlight(FlightX flightX) {
        // Stores the flight before setting bit 1, so the scheduled pass reads the new value;
        // listeners of BR.flight are then notified.
        this.mFlight = flightX;
        synchronized (this) {
            dirtyFlags |= 1L;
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
        boolean handled;
        // Only BR.flight is accepted, and the value is cast to FlightX, so a value of another type
        // throws ClassCastException. Any other id returns false.
        if (BR.flight == variableId) {
            setFlight((FlightX) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
