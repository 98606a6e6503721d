/*
 * Binds the trips pager page by mapping the root, the swipe-refresh container and the trips list.
 * It stores a view model when given one and keeps a single dirty bit whose only effect is on
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel;
import com.mm.montyjets.BR;

/**
 * Trips screen binding with no bound views to update; executeBindings() only clears the dirty bits.
 */
public final class TripsBinding extends AbstractTripsBinding {
    /**
     * Layout ids that mapBindings resolves into slots 1 (swipe refresh) and 2 (trips list); slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TripsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots are allocated: the root plus the two ids listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    private TripsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // The superclass takes the list first, then the swipe-refresh container.
        super(bindingComponent, view, (EpoxyRecyclerView) views[2], (SwipeRefreshLayout) views[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(view) can return it.
        view.setTag(com.mm.montyjets.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings() returning true until the first executeBindings() clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.mm.montyjets.R.id.swipe_refresh, 1);
        sparseIntArray.put(com.mm.montyjets.R.id.epoxy_trips, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 again, so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only the viewModel id is accepted, and a value that is not a MyTripsViewModel throws
        // ClassCastException at the cast.
        if (BR.viewModel != variableId) {
            return false;
        }
        MyTripsViewModel model = (MyTripsViewModel) value;
        setViewModel(model);
        return true;
    }

    @Override
    public final void setViewModel(MyTripsViewModel viewModel) {
        // Stores the model for getViewModel without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }
}
