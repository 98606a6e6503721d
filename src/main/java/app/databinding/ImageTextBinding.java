/*
 * Binds an image URL and a title string to an image view and a text view. setVariable stores
 * either value, sets that value's dirty bit (0x1 for the image, 0x2 for the title) and schedules a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose bit, or the full-refresh bit 0x4, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

public final class ImageTextBinding extends ImageTextBindingBase {

    public long dirtyFlags = -1L;

    public ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the RelativeLayout root and the two bound views, with no ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SimpleDraweeView) bindings[1], (TextView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The full-refresh bit makes the first pass set both views.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vUrl = (java.lang.String) this.imageUrl;
        java.lang.String vTitle = (java.lang.String) this.titleValue;

        // Mask 0x5 means an image change or a full refresh. For example, setting only the
        // description leaves the flags at 0x2, so the image is not reloaded and only the title is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setImageUri((SimpleDraweeView) this.imageView, vUrl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vTitle);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Values are cast to String here, so a non-String argument throws ClassCastException. Ids
        // other than imageUrl and description return false.
        if (BR.imageUrl == variableId) {
            this.imageUrl = (java.lang.String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.imageUrl);
            requestRebind();
        }
        else if (BR.description == variableId) {
            this.titleValue = (java.lang.String) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.description);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
