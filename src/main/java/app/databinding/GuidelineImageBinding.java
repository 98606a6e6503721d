/*
 * Binds one image URL string to a SimpleDraweeView placed against a guideline in a
 * ConstraintLayout. Setting the imageUrl variable stores the string in imageUri, sets bit 1 of
 * dirtyFlags and schedules a rebind. executeBindings then clears the flags and hands the stored
 * string to BindingAdaptersKt.setImageUri whenever bit 1 or the invalidate-all bit 2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

public final class GuidelineImageBinding extends AbstractGuidelineImageBinding {

    /**
     * Only the guideline, which has no binding expression, is looked up by id; slot 1 is the
     * tagged image and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.guideline, 2);
    }

    public GuidelineImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GuidelineImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Guideline) bindings[2],
                (SimpleDraweeView) bindings[1]);
        ((SimpleDraweeView) image).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 makes the first pass apply imageUri even when no URL has been set yet.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once into a local, so the adapter gets the value as it stood when the flags were
        // taken.
        String localImageUri = (String) imageUri;
        long changed = flags & 3L;
        if (changed != 0L) {
            BindingAdaptersKt.setImageUri((SimpleDraweeView) image, localImageUri);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (BR.imageUrl == variableId) {
            // The cast means a value that is not a String throws ClassCastException; any other id
            // returns false and changes nothing.
            imageUri = (String) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.imageUrl);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
