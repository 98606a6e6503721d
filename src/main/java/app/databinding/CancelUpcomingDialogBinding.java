/*
 * Fills a date range, a month-day-year date and a route line from one CancelDialogModel. The model
 * is kept in the inherited imageUrl field and cast back on each pass, so whatever sits there must
 * be a CancelDialogModel or null. setVariable() and invalidateAll() mark dirty bits under the lock
 * and request a rebind. executeBindings() swaps the mask for zero, reads seven strings when either
 * bit is set, and calls three binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

/**
 * Binds a CancelDialogModel, held in the inherited imageUrl field, to the date, title and route
 * text views.
 */
public final class CancelUpcomingDialogBinding extends ImageTextBindingBase {
  /**
   * Maps the guideline's id to slot 4, so mapBindings stores it where the constructor's cast
   * expects it.
   */
  public static final SparseIntArray viewIdToIndex;

  public long dirtyFlags = -1L;

  public final TextView dateView;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.guideline, 4);
  }

  public CancelUpcomingDialogBinding(final DataBindingComponent component, final View root) {
    // The bindings array has 5 slots: 0 is the root layout, 1 to 3 are bound text views, and 4 is
    // the guideline listed in viewIdToIndex.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdToIndex));
  }

  private CancelUpcomingDialogBinding(final DataBindingComponent component, final View root,
      final Object[] bindings) {
    // The base class receives slot 4 as a Guideline and slots 1 and 2 as text views, and a
    // mismatched view type fails here with ClassCastException.
    super(component, root, (Guideline) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dateView = (TextView) bindings[3];
    this.dateView.setTag(null);
    this.titleText.setTag(null);
    ((TextView) this.titleValue).setTag(null);
    // Storing this binding under R.id.dataBinding lets the library find it from the root view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Bit 0x2 is set only here, so the first rebind passes the 0x3 check even before any model
      // is set. Bit 0x1 marks a model change.
      this.dirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Any bit set after this clear, for example by setVariable() during the pass, stays for the
      // next pass.
      this.dirtyFlags = 0L;
    }
    String modelFromDate = null;
    String modelToCode = null;
    String modelFromCode = null;
    String modelFromTimezone = null;
    String modelToCity = null;
    String modelToDate = null;
    String modelFromCity = null;
    // With a null model every string stays null, and the adapters below are still called with
    // those nulls.
    CancelDialogModel model = (CancelDialogModel) this.imageUrl;

    // For example, after the constructor the mask is 0x2, and 0x2 & 0x3 = 2, so the model is read.
    // An empty mask skips both blocks.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
            // read model.toCode
            modelToCode = model.getToCode();
            // read model.fromDate
            modelFromDate = model.getFromDate();
            // read model.fromCode
            modelFromCode = model.getFromCode();
            // read model.fromTimezone
            modelFromTimezone = model.getFromTimezone();
            // read model.toCity
            modelToCity = model.getToCity();
            // read model.toDate
            modelToDate = model.getToDate();
            // read model.fromCity
            modelFromCity = model.getFromCity();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // setTimeRange gets fromDate and then toDate; both are plain strings, so swapping them
        // would not fail to compile.
        BindingAdaptersKt.setTimeRange(this.dateView, modelFromDate, modelToDate);
        // The date view gets both ends of the range, while the title shows only fromDate in
        // fromTimezone.
        BindingAdaptersKt.setMonthDayYearDate(this.titleText, modelFromDate, modelFromTimezone);
        BindingAdaptersKt.setRouteText((TextView) this.titleValue, modelFromCity, modelFromCode, modelToCity, modelToCode);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites any pending model bit; 0x2 alone still re-reads the current model, because both
      // bits share the 0x3 test.
      dirtyFlags = 2L;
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
    boolean variableSet = true;
    // Only variable id 3 is accepted. Any other id returns false and leaves the flags unchanged.
    if (BR.cancellationModel == variableId) {
      // The cast runs before the flags change, so a value of another type throws
      // ClassCastException and marks nothing.
      this.imageUrl = (CancelDialogModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.cancellationModel);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observed fields are tracked, so nothing here triggers a rebind.
    return false;
  }
}
