/*
 * Binds one Flight, supplied as the tripData variable, into a trip card. setVariable stores the
 * flight in item, sets dirty bit 1 and asks for a rebind. executeBindings later takes and clears
 * the dirty flags under a lock, reads the flight type and its first request detail, and writes
 * codes, city names, date, passenger count and a one-way or two-way line drawable into the views.
 * The constructor maps the ten layout views, clears their tags and attaches itself to the root
 * view. All reads and writes of mDirtyFlags are guarded by synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.AirportFrom;
import com.mm.montyjets.data.remote.model.AirportTo;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.data.remote.model.Flight;
import com.mm.montyjets.data.remote.model.FlightRequestDetail;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

import java.util.List;

public final class MyTripItemBinding extends RequestFlightBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;
  public final ImageView lineImage;

  static {
    sViewsWithIds.put(R.id.iv_my_trip, 8);
    sViewsWithIds.put(R.id.iv_seats_cancelled, 9);
  }

  public MyTripItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // mapBindings fills a ten-slot array; sViewsWithIds places the id-only views at indices 8 and
    // 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }

  private MyTripItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objArr) {
    // The order of these array casts must match the superclass constructor's parameter order, or
    // views get swapped.
    super(bindingComponent, view,
        (ImageView) objArr[9], (TextView) objArr[7], (TextView) objArr[1], (TextView) objArr[3],
            (TextView) objArr[2], (TextView) objArr[6], (TextView) objArr[5]);
    ((CardView) objArr[0]).setTag(null);

    lineImage = (ImageView) objArr[4];
    lineImage.setTag(null);
    fromLabel.setTag(null);

    toLabel.setTag(null);
    departureLabel.setTag(null);

    returnLabel.setTag(null);

    passengersLabel.setTag(null);

    requestLabel.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // 2 marks the initial binding pass
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Flight flight = (Flight) this.item;
    // Mask 3 covers bit 1, set by setVariable, and bit 2, set by the constructor and
    // invalidateAll. After construction the flags are 2, and 2 & 3 = 2, so the views are filled.
    long dirtyTypeFlightOne = dirtyFlags & 3L;
    Drawable drawable = null;
    String departureDate;
    String toCode;
    String fromCode;
    String itemPassengers;
    String toCityName;
    String fromCityName;

    if (dirtyTypeFlightOne != 0L) {
      int type;
      List<FlightRequestDetail> listRequestFlightDetail;
      if (flight != null) {
        type = flight.getFlightTypeId();
        listRequestFlightDetail = flight.getFlightRequestDetails();
      } else {
        listRequestFlightDetail = null;
        // A null flight gives type 0, which selects the two-way drawable below.
        type = 0;
      }
      // Only type id 1 counts as one-way; any other id, including 0 from a null flight, selects
      // the two-way line.
      boolean one = type == 1;
      if (dirtyTypeFlightOne != 0L) {
        dirtyFlags |= (one ? 8L : 4L);
      }
      FlightRequestDetail detail = null;
      if (listRequestFlightDetail != null && !listRequestFlightDetail.isEmpty()) {
        // Only the first request detail is shown. An empty list is skipped like a null one, since
        // get(0) throws IndexOutOfBoundsException.
        detail = listRequestFlightDetail.get(0);
      }

      drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(lineImage.getContext(),
              one ? R.drawable.line_one_way_bitmap : R.drawable.line_two_way_bitmap
      );
      AirportTo airportTo = null;
      AirportFrom airportFrom = null;
      Integer passengers = null;
      departureDate = null;
      // Each lookup is null-checked, so a missing detail, airport or city leaves that value null
      // instead of throwing.
      if (detail != null) {
        airportTo = detail.getAirportTo();
        airportFrom = detail.getAirportFrom();
        departureDate = detail.getDepartureDate();
        passengers = detail.getNbrOfPassenger();
      }
      City toCity = null;
      toCode = null;
      if (airportTo != null) {
        toCode = airportTo.getCode();
        toCity = airportTo.getCity();
      }
      City fromCity = null;
      fromCode = null;
      if (airportFrom != null) {
        fromCity = airportFrom.getCity();
        fromCode = airportFrom.getCode();
      }

      // A null passenger count stays null rather than becoming the text "null".
      itemPassengers = passengers != null ? passengers.toString() : null;
      toCityName = toCity != null ? toCity.getName() : null;
      fromCityName = fromCity != null ? fromCity.getName() : null;
    } else {
      // When neither bit is set these nulls are never written, because the check below fails too.
      itemPassengers = null;
      fromCityName = null;
      toCityName = null;
      fromCode = null;
      departureDate = null;
      toCode = null;
    }
    if ((dirtyFlags & 3L) != 0L) {
      this.lineImage.setImageDrawable(drawable);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLabel, itemPassengers);
      // The departure date goes through the setShortDate adapter rather than plain setText.
      BindingAdaptersKt.setShortDate(this.toLabel, departureDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureLabel, fromCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnLabel, fromCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengersLabel, toCityName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestLabel, toCode);
    }

  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This replaces the flags rather than ORing them, so any pending bit 1 is dropped. Bit 2
      // alone still passes the mask of 3.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      long cachedMDirtyFlags = mDirtyFlags;
      // Any nonzero bit means a pass is still pending.
      if (cachedMDirtyFlags != 0L) {
        return true;
      }
    }
    return false;

  }


  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked. Edits inside a bound Flight appear only after it is set
    // again through setVariable().
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Only BR.tripData is accepted; any other id is left unset and gives false.
    if (BR.tripData == variableId) {
      item = (Flight) variable;
      synchronized (this) {
        // The OR keeps a pending bit 2 while adding bit 1.
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(BR.tripData);
      requestRebind();
      return true;
    } else {
      return false;
    }
  }

}
