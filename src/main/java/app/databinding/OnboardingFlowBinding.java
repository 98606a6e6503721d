/*
 * Binding for a layout that only hosts a fragment container. It has no variables and observes
 * nothing, so each pass just clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.mm.montyjets.R;

public final class OnboardingFlowBinding extends SimpleDataBinding {
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The fragment container has no binding tag, so this map places it at slot 1; slot 0 is
        // the root LinearLayout.
        viewIds.put(R.id.nav_onboarding_flow, 1);
    }

    public long dirtyFlags = -1L;

    public OnboardingFlowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private OnboardingFlowBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root);
        final FragmentContainerView onboardingFlow = (FragmentContainerView) views[1];
        ((LinearLayout) views[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 1 makes hasPendingBindings report true until the first pass clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags.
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
