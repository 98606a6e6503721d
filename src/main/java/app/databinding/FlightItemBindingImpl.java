/*
 * Binds one trip card from a flight, a trip-type string and two click listeners. setVariable
 * stores a value, sets its dirty bit and asks for a rebind. executeBindings then takes and clears
 * the dirty flags under the lock and derives texts, an image URL and visibilities from the
 * flight's aircraft, cities, times, passenger count and status id. It writes only the views whose
 * inputs changed. Bit 0x20 marks a full bind and is set by the constructor and invalidateAll.
 * Clicks on the card and the cancel button come back through onClick, which passes the current
 * flight or cancellation model to the matching listener.
 */
package app.databinding;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.Aircraft;
import com.mm.montyjets.data.remote.model.ArrivalTo;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.data.remote.model.DepartureFrom;
import com.mm.montyjets.data.remote.model.FlightX;
import com.mm.montyjets.data.remote.model.Image;
import com.mm.montyjets.data.remote.model.Status;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import callback.ClickHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class FlightItemBindingImpl extends DoNotHashCellTripBinding implements ClickHandler.ClickCallback {
    /**
     * Pending-change bits: 1 click listener, 2 trip type, 4 cancel listener, 8 flight, 0x10
     * cancellation model, 0x20 full bind. Every read and write of this field holds
     * synchronized(this); executeBindings adds its higher bits only to a local copy.
     */
    public long dirtyFlags;
    public final CardView cardView;
    public final ImageView tripLineImage;
    public final TextView passengerCount;
    /**
     * The card's listener, reporting source id 1; mCallback2 serves the cancel button with source
     * id 2.
     */
    public final ClickHandler mCallback;
    public final ClickHandler mCallback2;

    public FlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Collects the card layout's 21 views into an array indexed by slot, with no include
        // layouts and no id map, and passes it to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, null));
    }

    private FlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots go to the superclass fields in its constructor's parameter order; slots 0, 10 and
        // 16 (card, trip line and passenger count) are kept in this class instead.
        super(bindingComponent, view, (AppCompatButton) views[20], (ImageView) views[13], (SimpleDraweeView) views[1], (ImageView) views[15], (ImageView) views[17], (ImageView) views[5], (TextView) views[18], (TextView) views[6], (TextView) views[14], (TextView) views[2], (TextView) views[19], (TextView) views[9], (TextView) views[8], (TextView) views[3], (TextView) views[7], (TextView) views[4], (TextView) views[12], (TextView) views[11]);
        this.dirtyFlags = -1L;
        // Each mapped view's tag is cleared once its slot has been resolved.
        this.cancelButton.setTag(null);
        this.aircraftIcon.setTag(null);
        this.aircraftImage.setTag(null);
        this.passengerCountIcon.setTag(null);
        this.passengerCountTextIcon.setTag(null);
        this.cancelledPassengerIcon.setTag(null);
        CardView cardView = (CardView) views[0];
        this.cardView = cardView;
        cardView.setTag(null);
        ImageView imageView = (ImageView) views[10];
        this.tripLineImage = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) views[16];
        this.passengerCount = textView;
        textView.setTag(null);
        this.passengerCountText.setTag(null);
        this.cancelledPassengerCount.setTag(null);
        this.aircraftNameText.setTag(null);
        this.departureDateText.setTag(null);
        this.flightDurationText.setTag(null);
        this.departureCityText.setTag(null);
        this.departureCodeText.setTag(null);
        this.landingDateText.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.departureTimeText.setTag(null);
        this.arrivalCityText.setTag(null);
        this.arrivalCodeText.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(view) can return it.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the sourceId values that onClick switches on; executeBindings
        // attaches the first handler to the card and the second to the cancel button.
        this.mCallback = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        synchronized (this) {
            // 32 is 0x20, the first-bind bit. Every mask in executeBindings() (0x20, 0x22, 0x28, 0x2a) contains
            // it, so the first pass fills every view and attaches the click listeners.
            this.dirtyFlags = 32L;
        }
        // Schedules executeBindings instead of running it inline; hasPendingBindings reports true
        // until that pass runs.
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The listener and its payload are read at click time, so values set through setVariable
        // take effect without a rebind. A null listener makes the click do nothing, and a null
        // flight or model is passed through as null.
        if (sourceId == 1) {
            kotlin.jvm.functions.Function1<FlightX, kotlin.Unit> flightListener = this.mFlightClickListener;
            FlightX flight = this.mFlight;
            if (flightListener != null) {
                flightListener.invoke(flight);
            }
        } else if (sourceId == 2) {
            kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> cancelListener = this.mCancelClickListener;
            CancelDialogModel model = this.mCancelDialogModel;
            if (cancelListener != null) {
                cancelListener.invoke(model);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The whole pass sits in a try so the ParseException from the landing-date parse leaves
        // through sneakyThrow unchanged.
        try {
            long flags;
            // Copying and clearing under the lock means a setVariable call made during the pass
            // sets fresh bits and requests another rebind instead of being lost.
            synchronized (this) {
                flags = this.dirtyFlags;
                this.dirtyFlags = 0L;
            }
            // Derived values use three masks: 0x22 for inputs that depend on the trip type, 0x28
            // for those that depend on the flight, and 0x2a for either. Each mask includes 0x20,
            // so a full bind computes everything. A change to only the listeners (1, 4) or the
            // cancellation model (0x10) matches no mask, so that pass writes no view.
            String tripType = this.mFlightType;
            FlightX flight = this.mFlight;
            Drawable lineDrawable;
            int hasImages;
            int isPast;
            int statusIdIsOne;
            int detailsVisibility;
            String arrivalCode;
            String departureCityName;
            List<Image> images;
            String arrivalTimezone;
            String departureCode;
            String aircraftName;
            int statusIdIsFour;
            String arrivalCityName;
            int durationVisibility;
            String passengers;
            String departureTime;
            String departureTimezone;
            String arrivalTime;
            if ((flags & 0x2aL) != 0L) {
                long flightChanged = flags & 0x28L;
                // Flight-only fields are read here. With a null flight each of them becomes null,
                // and the counts and ids below fall back to 0.
                if (flightChanged != 0L) {
                    ArrivalTo arrivalTo;
                    Integer flightType;
                    Integer totalPassengers;
                    Aircraft aircraft;
                    DepartureFrom departureFrom;
                    if (flight != null) {
                        arrivalTime = flight.getArrivalTime();
                        departureTime = flight.getDepartureTime();
                        arrivalTo = flight.getArrivalTo();
                        flightType = flight.getFlightType();
                        totalPassengers = flight.getTotalPassengers();
                        departureTimezone = flight.getDepartureTimezone();
                        aircraft = flight.getAircraft();
                        arrivalTimezone = flight.getArrivalTimezone();
                        departureFrom = flight.getDepartureFrom();
                    } else {
                        arrivalTime = null;
                        departureTime = null;
                        arrivalTo = null;
                        flightType = null;
                        totalPassengers = null;
                        departureTimezone = null;
                        aircraft = null;
                        arrivalTimezone = null;
                        departureFrom = null;
                    }
                    // safeUnbox turns a null flight type into 0. Only a type of exactly 2 draws
                    // the two-way line; 0, 1 or null draw the one-way line.
                    int flightTypeValue = ViewDataBinding.safeUnbox(flightType);
                    City arrivalToCity;
                    if (arrivalTo != null) {
                        arrivalToCity = arrivalTo.getCity();
                        arrivalCode = arrivalTo.getCode();
                    } else {
                        arrivalCode = null;
                        arrivalToCity = null;
                    }
                    if (totalPassengers != null) {
                        passengers = totalPassengers.toString();
                    } else {
                        passengers = null;
                    }
                    if (aircraft != null) {
                        aircraftName = aircraft.getName();
                        images = aircraft.getImages();
                    } else {
                        images = null;
                        aircraftName = null;
                    }
                    City departureFromCity;
                    if (departureFrom != null) {
                        departureFromCity = departureFrom.getCity();
                        departureCode = departureFrom.getCode();
                    } else {
                        departureCode = null;
                        departureFromCity = null;
                    }
                    int isTwoWay;
                    if (flightTypeValue == 2) {
                        isTwoWay = 1;
                    } else {
                        isTwoWay = 0;
                    }
                    if (flightChanged != 0L) {
                        flags |= isTwoWay != 0 ? 34359738368L : 17179869184L;
                    }
                    if (arrivalToCity != null) {
                        arrivalCityName = arrivalToCity.getName();
                    } else {
                        arrivalCityName = null;
                    }
                    // A null image list counts as 0 images, the same as an empty one.
                    int imageCount = images != null ? images.size() : 0;
                    if (departureFromCity != null) {
                        departureCityName = departureFromCity.getName();
                    } else {
                        departureCityName = null;
                    }
                    lineDrawable = isTwoWay != 0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tripLineImage.getContext(), R.drawable.line_two_way_bitmap)
                            : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tripLineImage.getContext(), R.drawable.line_one_way_bitmap);
                    if (imageCount > 0) {
                        hasImages = 1;
                    } else {
                        hasImages = 0;
                    }
                    // Bit 0x8000000 records that the aircraft has at least one image. It later
                    // gates images.get(0), so an empty or null list is never indexed.
                    if ((flags & 0x28L) != 0L) {
                        if (hasImages != 0) {
                            flags |= 0x8000000L;
                        } else {
                            flags |= 0x4000000L;
                        }
                    }
                } else {
                    lineDrawable = null;
                    hasImages = 0;
                    arrivalCityName = null;
                    arrivalTime = null;
                    departureTime = null;
                    arrivalCode = null;
                    departureCityName = null;
                    passengers = null;
                    departureTimezone = null;
                    images = null;
                    arrivalTimezone = null;
                    departureCode = null;
                    aircraftName = null;
                }
                Status status;
                // Status is read outside the flight-only block so that a trip-type change alone
                // still recomputes the type-and-status visibilities from the current flight.
                if (flight != null) {
                    status = flight.getStatus();
                } else {
                    status = null;
                }
                // Calling equals on the literal makes a null trip type count as none of past,
                // upcoming or cancelled_approved.
                if ("past".equals(tripType)) {
                    isPast = 1;
                } else {
                    isPast = 0;
                }
                if ((flags & 0x22L) != 0L) {
                    flags |= isPast != 0 ? 128L : 64L;
                }
                if ((flags & 0x2aL) != 0L) {
                    flags |= isPast != 0 ? 536870912L : 268435456L;
                }
                int statusId;
                // A missing status gives id 0, which matches neither 1 nor 4. Such a flight shows
                // its times, details and passengers unless the trip type hides them.
                if (status != null) {
                    statusId = status.getId();
                } else {
                    statusId = 0;
                }
                if (statusId == 4) {
                    statusIdIsFour = 1;
                } else {
                    statusIdIsFour = 0;
                }
                if (statusId == 1) {
                    statusIdIsOne = 1;
                } else {
                    statusIdIsOne = 0;
                }
                // Bit 0x1000000 marks a flight change whose status is not 4; only then is the
                // aircraft name tested for null.
                if ((flags & 0x28L) != 0L) {
                    if (statusIdIsFour != 0) {
                        flags = flags | 0x800000L | 0x2000000L;
                    } else {
                        flags = flags | 0x400000L | 0x1000000L;
                    }
                }
                // Bit 0x40000000 marks a status other than 4. Only then is the cancelled_approved
                // test rerun, because status 4 already hides the main passenger views on its own.
                if ((flags & 0x2aL) != 0L) {
                    if (statusIdIsFour != 0) {
                        flags |= 0x80000000L;
                    } else {
                        flags |= 0x40000000L;
                    }
                }
                if ((flags & 0x2aL) != 0L) {
                    flags |= statusIdIsOne != 0 ? 131072L : 65536L;
                }
                // Status 4 hides the aircraft name and the landing date; this value is written
                // only under mask 0x28, together with those texts.
                if ((flags & 0x28L) != 0L && statusIdIsFour != 0) {
                    detailsVisibility = View.GONE;
                } else {
                    detailsVisibility = View.VISIBLE;
                }
                // Past trips hide the duration text, and every other trip type shows it.
                if ((flags & 0x22L) != 0L) {
                    durationVisibility = isPast != 0 ? View.GONE : View.VISIBLE;
                } else {
                    durationVisibility = 0;
                }
            } else {
                statusIdIsOne = 0;
                lineDrawable = null;
                hasImages = 0;
                isPast = 0;
                arrivalCityName = null;
                detailsVisibility = 0;
                arrivalTime = null;
                departureTime = null;
                arrivalCode = null;
                departureCityName = null;
                passengers = null;
                departureTimezone = null;
                images = null;
                arrivalTimezone = null;
                departureCode = null;
                aircraftName = null;
                statusIdIsFour = 0;
                durationVisibility = 0;
            }
            // Type-only outputs: the cancel button shows only for upcoming trips, and the
            // cancelled passenger icon and count show only for cancelled_approved trips.
            long tripTypeChanged = flags & 0x22L;
            int isCancelledApproved;
            int cancelVisibility;
            int cancelledVisibility;
            if (tripTypeChanged != 0L) {
                int isUpcoming;
                if ("upcoming".equals(tripType)) {
                    isUpcoming = 1;
                } else {
                    isUpcoming = 0;
                }
                if ("cancelled_approved".equals(tripType)) {
                    isCancelledApproved = 1;
                } else {
                    isCancelledApproved = 0;
                }
                if (tripTypeChanged != 0L) {
                    flags |= isUpcoming != 0 ? 524288L : 262144L;
                }
                if ((flags & 0x22L) != 0L) {
                    if (isCancelledApproved != 0) {
                        flags |= 0x2000000000L;
                    } else {
                        flags |= 0x1000000000L;
                    }
                }
                cancelVisibility = isUpcoming != 0 ? View.VISIBLE : View.GONE;
                cancelledVisibility = isCancelledApproved != 0 ? View.VISIBLE : View.GONE;
            } else {
                cancelVisibility = 0;
                isCancelledApproved = 0;
                cancelledVisibility = 0;
            }
            long combinedChanged = flags & 0x2aL;
            int statusOneOrPast;
            int timeVisibility;
            // statusOneOrPast (status 1 or a past trip) drives the secondary passenger views, and
            // pastOrStatusFour (a past trip or status 4) drives both time texts. For example, a
            // past trip with status 2 sets both to 1 and so hides the times and the secondary
            // passenger views.
            if (combinedChanged != 0L) {
                if (statusIdIsOne != 0) {
                    statusOneOrPast = 1;
                } else {
                    statusOneOrPast = isPast;
                }
                int pastOrStatusFour;
                if (isPast != 0) {
                    pastOrStatusFour = 1;
                } else {
                    pastOrStatusFour = statusIdIsFour;
                }
                if (combinedChanged != 0L) {
                    if (statusOneOrPast != 0) {
                        flags |= 0x8000L;
                    } else {
                        flags |= 0x4000L;
                    }
                }
                if ((flags & 0x2aL) != 0L) {
                    flags |= pastOrStatusFour != 0 ? 8589934592L : 4294967296L;
                }
                timeVisibility = pastOrStatusFour != 0 ? View.GONE : View.VISIBLE;
            } else {
                statusOneOrPast = 0;
                timeVisibility = 0;
            }
            int secondaryPassengerVisibility;
            String imageUrl;
            // This runs only when the aircraft has images, so get(0) always finds an element; the
            // first image's URL is the one shown.
            if ((flags & 0x8000000L) != 0L) {
                Image image;
                if (images != null) {
                    secondaryPassengerVisibility = 0;
                    image = images.get(0);
                } else {
                    secondaryPassengerVisibility = 0;
                    image = null;
                }
                if (image != null) {
                    imageUrl = image.getImageUrl();
                } else {
                    imageUrl = null;
                }
            } else {
                secondaryPassengerVisibility = 0;
                imageUrl = null;
            }
            int noAircraftName;
            // When status is not 4, a null aircraft name sets this flag; status 4 forces it just
            // below. So noAircraftName means status 4 or a null name.
            if ((flags & 0x1000000L) != 0L && aircraftName == null) {
                noAircraftName = 1;
            } else {
                noAircraftName = 0;
            }
            // On a flight-only change the 0x22 block left isCancelledApproved at 0, so it is
            // recomputed here from the current trip type before it affects the main passenger
            // views.
            if ((flags & 0x40000000L) != 0L) {
                if ("cancelled_approved".equals(tripType)) {
                    isCancelledApproved = 1;
                } else {
                    isCancelledApproved = 0;
                }
                if ((flags & 0x22L) != 0L) {
                    if (isCancelledApproved != 0) {
                        flags |= 0x2000000000L;
                    } else {
                        flags |= 0x1000000000L;
                    }
                }
            }
            long imageChanged = flags & 0x28L;
            if (imageChanged != 0L) {
                if (statusIdIsFour != 0) {
                    noAircraftName = 1;
                }
                if (hasImages == 0) {
                    // Without images the URL handed to the image adapter is null.
                    imageUrl = null;
                }
                if (imageChanged != 0L) {
                    if (noAircraftName != 0) {
                        flags |= 0x200L;
                    } else {
                        flags |= 0x100L;
                    }
                }
            } else {
                noAircraftName = 0;
                imageUrl = null;
            }
            // statusFourOrCancelled is set by status 4 or a cancelled_approved trip; together with
            // past it decides the main passenger views.
            long statusChanged = flags & 0x2aL;
            int statusFourOrCancelled;
            if (statusChanged != 0L) {
                if (statusIdIsFour != 0) {
                    statusFourOrCancelled = 1;
                } else {
                    statusFourOrCancelled = isCancelledApproved;
                }
                if (statusChanged != 0L) {
                    flags |= statusFourOrCancelled != 0 ? 2097152L : 1048576L;
                }
            } else {
                statusFourOrCancelled = 0;
            }
            long passengerChanged = flags & 0x2aL;
            int passengerVisibility;
            // The main passenger icon and count hide for status 4, cancelled_approved or past
            // trips. For example, an upcoming trip with status 1 keeps them visible, while its
            // secondary passenger views hide because status is 1.
            if (passengerChanged != 0L) {
                int hidePassengers;
                if (statusFourOrCancelled != 0) {
                    hidePassengers = 1;
                } else {
                    hidePassengers = isPast;
                }
                if (passengerChanged != 0L) {
                    flags |= hidePassengers != 0 ? 2048L : 1024L;
                }
                if (hidePassengers != 0) {
                    passengerVisibility = View.GONE;
                } else {
                    passengerVisibility = View.VISIBLE;
                }
            } else {
                passengerVisibility = 0;
            }
            // Bit 0x4000 means neither status 1 nor a past trip. Only then does cancelled_approved
            // decide the secondary passenger views, so the type is tested again here for
            // flight-only changes.
            if ((flags & 0x4000L) != 0L) {
                if ("cancelled_approved".equals(tripType)) {
                    isCancelledApproved = 1;
                } else {
                    isCancelledApproved = 0;
                }
                if ((flags & 0x22L) != 0L) {
                    if (isCancelledApproved != 0) {
                        flags |= 0x2000000000L;
                    } else {
                        flags |= 0x1000000000L;
                    }
                }
            }
            int hideAircraftIcon;
            // Bit 0x100 means the name is non-null and status is not 4, and a name equal to the
            // empty string then also hides the icon. The aircraft icon therefore shows only for a
            // non-empty name on a flight whose status is not 4.
            if ((flags & 0x100L) != 0L && "".equals(aircraftName)) {
                hideAircraftIcon = 1;
            } else {
                hideAircraftIcon = 0;
            }
            long iconChanged = flags & 0x28L;
            int aircraftIconVisibility;
            if (iconChanged != 0L) {
                if (noAircraftName != 0) {
                    hideAircraftIcon = 1;
                }
                if (iconChanged != 0L) {
                    flags |= hideAircraftIcon != 0 ? 549755813888L : 274877906944L;
                }
                if (hideAircraftIcon != 0) {
                    aircraftIconVisibility = View.GONE;
                } else {
                    aircraftIconVisibility = View.VISIBLE;
                }
            } else {
                aircraftIconVisibility = 0;
            }
            // The secondary passenger icon and text hide when status is 1, the trip is past or it
            // is cancelled_approved; otherwise they show.
            long secondaryChanged = flags & 0x2aL;
            if (secondaryChanged != 0L) {
                if (statusOneOrPast != 0) {
                    isCancelledApproved = 1;
                }
                if (secondaryChanged != 0L) {
                    flags |= isCancelledApproved != 0 ? 8192L : 4096L;
                }
                secondaryPassengerVisibility = isCancelledApproved != 0 ? View.GONE : View.VISIBLE;
            }
            // Listeners are attached only on a full bind, since the two handler objects never
            // change and onClick reads the current listeners itself.
            if ((0x20L & flags) != 0L) {
                this.cancelButton.setOnClickListener(this.mCallback2);
                this.cardView.setOnClickListener(this.mCallback);
            }
            // Writes that depend on the type: the cancel button, the aircraft image's grey filter,
            // the cancelled passenger views and the duration.
            if ((0x22L & flags) != 0L) {
                this.cancelButton.setVisibility(cancelVisibility);
                SimpleDraweeView draweeView = this.aircraftImage;
                // Past trips show the aircraft image desaturated
                if (isPast != 0) {
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0.0F);
                    ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                    draweeView.setColorFilter(filter);
                    draweeView.getHierarchy().setActualImageColorFilter(filter);
                } else {
                    draweeView.getHierarchy().setActualImageColorFilter(null);
                    draweeView.setColorFilter(null);
                }
                this.cancelledPassengerIcon.setVisibility(cancelledVisibility);
                this.cancelledPassengerCount.setVisibility(cancelledVisibility);
                this.flightDurationText.setVisibility(durationVisibility);
            }
            // Writes that depend on the flight; the same passenger-count string goes to all three
            // count texts.
            if ((0x28L & flags) != 0L) {
                this.aircraftIcon.setVisibility(aircraftIconVisibility);
                BindingAdaptersKt.setImageUri(this.aircraftImage, imageUrl);
                this.tripLineImage.setImageDrawable(lineDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerCount, passengers);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerCountText, passengers);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelledPassengerCount, passengers);
                this.aircraftNameText.setVisibility(detailsVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aircraftNameText, aircraftName);
                // The departure date and time use the departure zone, while the arrival time and
                // landing date use the arrival zone; the duration is taken from both times.
                BindingAdaptersKt.setMonthDayYearDate(this.departureDateText, departureTime, departureTimezone);
                BindingAdaptersKt.setDurationText(this.flightDurationText, departureTime, arrivalTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCityText, departureCityName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureCodeText, departureCode);
                this.landingDateText.setVisibility(detailsVisibility);
                TextView landingView = this.landingDateText;
                // A null arrival time leaves the landing text as it was from the previous bind.
                // Input is read as GMT and shown in the arrival time zone, both in the default
                // locale. An unknown zone id makes TimeZone fall back to GMT. A string not
                // matching the pattern throws ParseException out of executeBindings().
                if (arrivalTime != null) {
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                    Date date = inputFormat.parse(arrivalTime);
                    DateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                    if (arrivalTimezone != null) {
                        outputFormat.setTimeZone(TimeZone.getTimeZone(arrivalTimezone));
                    }
                    // The landing text is the lands_text string, a space, then the date in the
                    // "MMM dd, yyyy" pattern.
                    landingView.setText(new StringBuilder()
                            .append(landingView.getContext().getString(R.string.lands_text)).append(' ')
                            .append(date != null ? outputFormat.format(date) : null).toString());
                }
                BindingAdaptersKt.setTimeWithZone(this.arrivalTimeText, arrivalTime, arrivalTimezone);
                BindingAdaptersKt.setTimeWithZone(this.departureTimeText, departureTime, departureTimezone);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCityText, arrivalCityName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalCodeText, arrivalCode);
            }
            // Visibility writes that mix type and status: the main passenger views, the secondary
            // passenger views and both time texts.
            if ((flags & 0x2aL) != 0L) {
                this.passengerCountIcon.setVisibility(passengerVisibility);
                this.passengerCountTextIcon.setVisibility(secondaryPassengerVisibility);
                this.passengerCount.setVisibility(passengerVisibility);
                this.passengerCountText.setVisibility(secondaryPassengerVisibility);
                this.arrivalTimeText.setVisibility(timeVisibility);
                this.departureTimeText.setVisibility(timeVisibility);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Each recognised id stores its value, sets its dirty bit under the lock, notifies
        // property-change callbacks and schedules a rebind. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.onViewClicked == variableId) {
            this.mFlightClickListener = (kotlin.jvm.functions.Function1) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.onViewClicked);
            requestRebind();
        } else if (BR.type == variableId) {
            this.mFlightType = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.type);
            requestRebind();
        } else if (BR.onCancelClicked == variableId) {
            this.mCancelClickListener = (kotlin.jvm.functions.Function1) value;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(BR.onCancelClicked);
            requestRebind();
        } else if (BR.tripData == variableId) {
            this.mFlight = (FlightX) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(BR.tripData);
            requestRebind();
        } else if (BR.cancellationData != variableId) {
            return false;
        } else {
            this.mCancelDialogModel = (CancelDialogModel) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.cancellationData);
            requestRebind();
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
