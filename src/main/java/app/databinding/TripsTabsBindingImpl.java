/*
 * Looks up a TabLayout and a ViewPager2 by id and hands them to AbstractTripsTabsBinding. Only the
 * dirty flags carry state: the constructor and invalidateAll set 0x2 and request a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether that has happened yet.
 * setVariable accepts the viewModel id without touching the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel;

/**
 * Binds no expressions. The tabs and pager are only looked up, so a pass of executeBindings() just clears the
 * dirty bits.
 */
public final class TripsTabsBindingImpl extends AbstractTripsTabsBinding   {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // These ids fill slots 1 and 2. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.cancelled_tabs, 1);
        sViewsWithIds.put(R.id.pager_trips, 2);
    }

    public TripsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TripsTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TabLayout) bindings[1]
                , (ViewPager2) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 stays pending until the first pass of executeBindings() clears it, so hasPendingBindings() returns true
                // until then.
                this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing to compute, the pass only zeroes the flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Returns true for the viewModel id after casting the value, so an object of another type
        // throws ClassCastException. No flag is set and no rebind is requested.
        if (BR.viewModel == variableId) {
            MyTripsViewModel viewModel = (MyTripsViewModel) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
