/*
 * Binds one trip card from a Flight: codes and city names, departure date, passenger count and
 * status text, all taken from the flight's first request detail. It also sets a one-way or two-way
 * line image and the visibility of the details button. Click wrappers with ids 1, 2 and 3 go on
 * the card, the details button and the cancel button during the full bind, and onClick routes each
 * one to its callback, read at tap time. Dirty bits are 1 card callback, 2 cancel callback, 4
 * flight, 8 details callback, 16 cancel model and 32 full bind. Only bits 4 and 32 lead to view
 * writes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.AirportFrom;
import com.mm.montyjets.data.remote.model.AirportTo;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.data.remote.model.Flight;
import com.mm.montyjets.data.remote.model.FlightRequestDetail;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import callback.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TripItemBinding extends TripItemBindingBase implements ClickHandler.ClickCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final CardView mboundView0;
   public final ImageView mboundView4;
   public final ClickHandler mCallback1;
   public final ClickHandler mCallback3;
   public final ClickHandler mCallback2;

   static {
      // Maps three view ids to slots 11 to 13 of the fourteen-slot array; slots 0 to 10 are the
      // card, buttons, image and text views cast in the constructor.
      sViewsWithIds.put(R.id.iv_my_trip, 11);
      sViewsWithIds.put(R.id.iv_seats_cancelled, 12);
      sViewsWithIds.put(R.id.tv_status_title, 13);
   }

   public TripItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
   }

   private TripItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton) bindings[10], (AppCompatButton) bindings[9], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5]);
      this.cancelButton.setTag(null);
      this.detailsButton.setTag(null);
      this.mboundView0 = (CardView) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView4 = (ImageView) bindings[4];
      this.mboundView4.setTag(null);
      this.passengersView.setTag(null);
      this.departureDateView.setTag(null);
      this.originCityView.setTag(null);
      this.originCodeView.setTag(null);
      this.statusView.setTag(null);
      this.destinationCityView.setTag(null);
      this.destinationCodeView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Ids 1, 2 and 3 select the card, details and cancel branches of onClick.
      this.mCallback1 = new ClickHandler(this, 1);
      this.mCallback3 = new ClickHandler(this, 3);
      this.mCallback2 = new ClickHandler(this, 2);
      synchronized (this) {
         // bit 0x20 forces the initial full bind
         this.mDirtyFlags = 32L;
      }
      this.requestRebind();
   }

   /**
    * Each branch reads its callback and data at tap time. A null callback makes the tap do
    * nothing, while a null flight or cancel model is passed on to the callback as null.
    */
   @Override
   public final void onClick(View view, int callbackId) {
      if (callbackId != 1) {
         if (callbackId != 2) {
            if (callbackId == 3) {
               Function1<CancelDialogModel, Unit> onCancelClick = this.mOnCancelClick;
               CancelDialogModel cancelDialogModel = this.mCancelDialogModel;
               if (onCancelClick != null) {
                  onCancelClick.invoke(cancelDialogModel);
               }
            }
         } else {
            Flight flight = this.mFlight;
            Function1<Flight, Unit> onDetailsClick = this.mOnDetailsClick;
            if (onDetailsClick != null) {
               onDetailsClick.invoke(flight);
            }
         }
      } else {
         Function1<Flight, Unit> onCardClick = this.mOnCardClick;
         Flight flight = this.mFlight;
         if (onCardClick != null) {
            onCardClick.invoke(flight);
         }
      }
   }

   /**
    * All derived values are computed only when mask 0x24 matches. Otherwise they stay null or 0
    * and no view is written, because the write block tests the same mask.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Flight flight = this.mFlight;
      // bit 0x04: flight changed, bit 0x20: initial bind
      long flightDirtyFlag = dirtyFlags & 0x24L;
      // Starts at 0, which is View.VISIBLE.
      int detailsVisibility = 0;
      Drawable lineDrawable = null;
      Integer statusId;
      String departureDate;
      String toCode;
      String passengers;
      String toCityName;
      String fromCode;
      String fromCityName;
      if (flightDirtyFlag != 0L) {
         int flightTypeId;
         List<FlightRequestDetail> flightRequestDetails;
         if (flight != null) {
            // With no flight, the type is 0 and the status is null, so the card shows the two-way
            // line, keeps the details button visible and clears every text.
            flightTypeId = flight.getFlightTypeId();
            statusId = flight.getStatusId();
            flightRequestDetails = flight.getFlightRequestDetails();
         } else {
            flightTypeId = 0;
            flightRequestDetails = null;
            statusId = null;
         }
         // Example: type 1 selects line_one_way_bitmap; any other value, including 0 for a null
         // flight, selects line_two_way_bitmap.
         boolean isOneWayTrip = flightTypeId == 1;
         // A null status unboxes to 0, so the details button stays visible.
         int status = ViewDataBinding.safeUnbox(statusId);
         if (flightDirtyFlag != 0L) {
            dirtyFlags |= isOneWayTrip ? 512L : 256L;
         }
         FlightRequestDetail detail;
         if (flightRequestDetails != null && !flightRequestDetails.isEmpty()) {
            // Only the first request detail is shown, and only when the list holds at least one
            // entry, or get(0) throws.
            detail = flightRequestDetails.get(0);
         } else {
            detail = null;
         }
         // The drawable is loaded through the image view's own context.
         lineDrawable = AppCompatResources.getDrawable(this.mboundView4.getContext(),
               isOneWayTrip ? R.drawable.line_one_way_bitmap : R.drawable.line_two_way_bitmap);
         boolean isStatusOne = status == 1;
         if ((dirtyFlags & 0x24L) != 0L) {
            dirtyFlags |= isStatusOne ? 128L : 64L;
         }
         AirportTo airportTo;
         Integer nbrOfPassenger;
         AirportFrom airportFrom;
         if (detail != null) {
            airportTo = detail.getAirportTo();
            departureDate = detail.getDepartureDate();
            nbrOfPassenger = detail.getNbrOfPassenger();
            airportFrom = detail.getAirportFrom();
         } else {
            airportFrom = null;
            airportTo = null;
            departureDate = null;
            nbrOfPassenger = null;
         }
         // the details button is hidden for status 1
         if (isStatusOne) {
            detailsVisibility = View.GONE;
         }
         City toCity;
         if (airportTo != null) {
            toCode = airportTo.getCode();
            toCity = airportTo.getCity();
         } else {
            toCity = null;
            toCode = null;
         }
         // The count is shown as a decimal string; a null count clears the text.
         passengers = nbrOfPassenger != null ? nbrOfPassenger.toString() : null;
         City fromCity;
         if (airportFrom != null) {
            fromCity = airportFrom.getCity();
            fromCode = airportFrom.getCode();
         } else {
            fromCode = null;
            fromCity = null;
         }
         toCityName = toCity != null ? toCity.getName() : null;
         fromCityName = fromCity != null ? fromCity.getName() : null;
      } else {
         fromCityName = null;
         fromCode = null;
         toCityName = null;
         statusId = null;
         toCode = null;
         departureDate = null;
         passengers = null;
      }
      // Listeners are attached only on the full bind and remain valid across later flight changes,
      // because onClick reads the fields on each tap.
      if ((dirtyFlags & 0x20L) != 0L) {
         this.cancelButton.setOnClickListener(this.mCallback3);
         this.detailsButton.setOnClickListener(this.mCallback2);
         this.mboundView0.setOnClickListener(this.mCallback1);
      }
      if ((dirtyFlags & 0x24L) != 0L) {
         this.detailsButton.setVisibility(detailsVisibility);
         this.mboundView4.setImageDrawable(lineDrawable);
         TextViewBindingAdapter.setText(this.passengersView, passengers);
         // The raw date string and the boxed status id are passed to adapters. A null status
         // reaches setStatusText as null, not as the unboxed 0.
         BindingAdaptersKt.setShortDate(this.departureDateView, departureDate);
         TextViewBindingAdapter.setText(this.originCityView, fromCityName);
         TextViewBindingAdapter.setText(this.originCodeView, fromCode);
         BindingAdaptersKt.setStatusText(this.statusView, statusId);
         TextViewBindingAdapter.setText(this.destinationCityView, toCityName);
         TextViewBindingAdapter.setText(this.destinationCodeView, toCode);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 32L;
      }
      requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Bits 1, 2, 8 and 16 are not tested by any view write, so new callbacks or a new cancel
      // model take effect at the next tap. Unknown ids return false, and values are cast
      // unchecked.
      if (BR.onViewClicked == variableId) {
         this.mOnCardClick = (Function1) variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(BR.onViewClicked);
         this.requestRebind();
      } else if (BR.onCancelClicked == variableId) {
         this.mOnCancelClick = (Function1) variable;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(BR.onCancelClicked);
         this.requestRebind();
      } else if (BR.tripData == variableId) {
         this.mFlight = (Flight) variable;
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         this.notifyPropertyChanged(BR.tripData);
         this.requestRebind();
      } else if (BR.onEditClicked == variableId) {
         this.mOnDetailsClick = (Function1) variable;
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }
         this.notifyPropertyChanged(BR.onEditClicked);
         this.requestRebind();
      } else {
         if (BR.cancellationData != variableId) {
            return false;
         }
         this.mCancelDialogModel = (CancelDialogModel) variable;
         synchronized (this) {
            this.mDirtyFlags |= 0x10L;
         }
         this.notifyPropertyChanged(BR.cancellationData);
         this.requestRebind();
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
