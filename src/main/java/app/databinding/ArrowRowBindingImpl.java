/*
 * Binds one settings row (icon, title, optional subtitle and trailing arrow) from a SettingCell
 * and an Integer display mode, and turns a tap on the row into an ActionHandler call with the
 * item's id. Each setVariable call stores a value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Bit 8, set by the constructor and invalidateAll, forces every view write and attaches
 * the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import handler.ActionHandler;
import callback.ClickHandler;
import settings.SettingCell;

public final class ArrowRowBindingImpl extends ArrowRowBindingBase implements ClickHandler.ClickCallback {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bits: 1 display mode, 2 action handler, 4 item, 8 full bind; the -1 is replaced in the
    * constructor.
    */
   public long mDirtyFlags = -1L;
   public final ConstraintLayout mboundView0;
   public final TextView mboundView2;
   public final ClickHandler mCallback1;

   static {
      // Maps R.id.arrow to slot 5 of the six-slot array filled by mapBindings; the constructor
      // passes that slot to the base class as the arrow ImageView.
      sViewsWithIds.put(R.id.arrow, 5);
   }

   public ArrowRowBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private ArrowRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView) bindings[5], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
      this.arrowView.setTag(null);
      this.iconView.setTag(null);
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.subtitleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Click wrapper with callback id 1; it is attached to the row root only when bit 8 is set.
      this.mCallback1 = new ClickHandler(this, 1);
      synchronized (this) {
         // bit 0x08 forces the initial full bind
         this.mDirtyFlags = 8L;
      }
      this.requestRebind();
   }

   /**
    * Reads the handler and the item at tap time, so a tap while either is null does nothing. The
    * callback id is not checked because this row has only one callback.
    */
   @Override
   public final void onClick(View view, int callbackId) {
      ActionHandler actionHandler = this.mActionHandler;
      SettingCell item = this.mItem;
      if (actionHandler != null && item != null) {
         actionHandler.onSettingSelected(item.id);
      }
   }

   /**
    * The flags are copied and cleared under the lock first, so a setVariable arriving mid-pass
    * sets fresh bits and triggers another pass rather than being lost.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      Integer displayMode = this.mDisplayMode;
      SettingCell item = this.mItem;
      // Mask 9 is display mode (1) or full bind (8). Example: mode 2 gives GONE for the arrow; a
      // null mode unboxes to 0 and gives VISIBLE.
      long displayModeDirtyFlag = dirtyFlags & 9L;
      int arrowVisibility;
      if (displayModeDirtyFlag != 0L) {
         boolean isModeTwo = ViewDataBinding.safeUnbox(displayMode) == 2;
         if (displayModeDirtyFlag != 0L) {
            dirtyFlags |= isModeTwo ? 128L : 64L;
         }
         if (isModeTwo) {
            arrowVisibility = View.GONE;
         } else {
            arrowVisibility = View.VISIBLE;
         }
      } else {
         arrowVisibility = 0;
      }
      // Mask 0xC is item (4) or full bind (8). A null item yields null texts, icon resource 0 and
      // id 0.
      long itemDirtyFlag = dirtyFlags & 0xcL;
      String title;
      String subtitle;
      int subtitleVisibility;
      int icon;
      if (itemDirtyFlag != 0L) {
         int itemId;
         if (item != null) {
            title = item.title;
            itemId = item.id;
            icon = item.drawable;
            subtitle = item.subtitle;
         } else {
            title = null;
            subtitle = null;
            itemId = 0;
            icon = 0;
         }
         // the subtitle is only shown for an item id of 0
         boolean hasNoId = itemId == 0;
         if (itemDirtyFlag != 0L) {
            dirtyFlags |= hasNoId ? 32L : 16L;
         }
         subtitleVisibility = hasNoId ? View.VISIBLE : View.GONE;
      } else {
         title = null;
         subtitle = null;
         subtitleVisibility = 0;
         icon = 0;
      }
      if ((9L & dirtyFlags) != 0L) {
         this.arrowView.setVisibility(arrowVisibility);
      }
      if ((dirtyFlags & 0xcL) != 0L) {
         this.iconView.setImageResource(icon);
         TextViewBindingAdapter.setText(this.mboundView2, title);
         this.subtitleView.setVisibility(subtitleVisibility);
         TextViewBindingAdapter.setText(this.subtitleView, subtitle);
      }
      if ((dirtyFlags & 8L) != 0L) {
         this.mboundView0.setOnClickListener(this.mCallback1);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 8L;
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

   /**
    * Returns false for ids this layout does not declare. Values are cast unchecked, so a value of
    * the wrong type throws ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (BR.index == variableId) {
         this.mDisplayMode = (Integer) variable;
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(BR.index);
         this.requestRebind();
      } else if (BR.onClickListener == variableId) {
         this.mActionHandler = (ActionHandler) variable;
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }
         this.notifyPropertyChanged(BR.onClickListener);
         this.requestRebind();
      } else {
         if (BR.settingsData != variableId) {
            return false;
         }
         this.mItem = (SettingCell) variable;
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }
         this.notifyPropertyChanged(BR.settingsData);
         this.requestRebind();
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
