/*
 * Wraps the trips screen: a ConstraintLayout holding a toolbar, a tab layout and a ViewPager2. The
 * pager and the tabs are passed to TabsPagerBinding, which exposes them as public fields, while
 * the toolbar is only looked up. Nothing is bound, so dirtyFlags only reports a pending pass until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.mm.montyjets.R;

public final class MyTripsBinding extends TabsPagerBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        // The ids map to slots 1 to 3, and slot 0 is the root, which gives the 4 slots reserved
        // below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mtb_my_trips, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.pager_trips, 3);
    }

    public MyTripsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private MyTripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ViewPager2) bindings[3],
                (TabLayout) bindings[2]);
        // Views without bindings are only type-checked
        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 1 marks the single pass the layout needs; executeBindings clears it without
            // touching any view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public final boolean setVariable(int variableId, Object variable) {
        // Every id reports handled; nothing is stored and no rebind is requested.
        return true;
    }
}
