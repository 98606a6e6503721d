/*
 * Binds a passport card from two variables: passportNumber, stored in item under bit 0x1, and a
 * Passport, stored in destinationIcon under bit 0x2; bit 0x4 is the full rebind. executeBindings
 * writes the passport's expiry date to fromLabel, its issue date to toLabel and its number to
 * departureLabel. It fills requestLabel with the passport__n string formatted with passportNumber.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Passport;

public final class PassportBinding extends RequestFlightBinding {
  public static final SparseIntArray viewIdToIndex;

  public long dirtyFlags = -1L;

  static {
    viewIdToIndex = new SparseIntArray();
    // The issuance date, expiry date and guideline views are found by id into slots 5 to 7; the
    // guideline is not passed to the base.
    viewIdToIndex.put(R.id.tv_passport_issuance_date_one, 5);
    viewIdToIndex.put(R.id.tv_passport_expiry_date_one, 6);
    viewIdToIndex.put(R.id.guideline, 7);
  }

  public PassportBinding(final DataBindingComponent component, final View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, viewIdToIndex));
  }

  private PassportBinding(final DataBindingComponent component, final View root,
      final Object[] bindings) {
    // Slot 6 goes to the base before slot 5, so the argument order differs from the slot order.
    super(component, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.fromLabel.setTag(null);
    this.toLabel.setTag(null);
    this.departureLabel.setTag(null);
    this.requestLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 4 is the full-rebind bit; both masks, 0x5 and 0x6, include it, so the first pass sets
      // every text.
      this.dirtyFlags = 4L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String cachedValue = (String) this.item;
    Passport destinationIcon = (Passport) this.destinationIcon;
    String destinationIconExpiryDate = null;
    String passportTitle = null;
    String destinationIconIssueDate = null;
    String destinationIconNumber = null;

    // Example: after setVariable(BR.passportNumber, ...) alone the flags are 0x1, so 0x1 & 0x5 is
    // nonzero and only requestLabel is reformatted, while 0x1 & 0x6 is zero.
    if ((dirtyFlags & 0x5L) != 0) {
        passportTitle = requestLabel.getResources().getString(R.string.passport__n, cachedValue);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // With no Passport the three values stay null and the three views are given null text.
        if (destinationIcon != null) {
            // read destinationIcon.number
            destinationIconNumber = destinationIcon.getNumber();
            // read destinationIcon.expiryDate
            destinationIconExpiryDate = destinationIcon.getExpiryDate();
            // read destinationIcon.issueDate
            destinationIconIssueDate = destinationIcon.getIssueDate();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromLabel, destinationIconExpiryDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toLabel, destinationIconIssueDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureLabel, destinationIconNumber);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestLabel, passportTitle);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Each accepted variable sets its own bit, notifies observers of that property and schedules a
    // pass.
    if (BR.passportNumber == variableId) {
      this.item = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.passportNumber);
      requestRebind();
    }
    else {
      // Any other id is left unhandled and reported as false.
      if (BR.passport != variableId) {
        return false;
      }
      this.destinationIcon = (Passport) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.passport);
      requestRebind();
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
