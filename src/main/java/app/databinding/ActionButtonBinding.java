/*
 * Binds an item view holding a button, an image and a caption to three variables given through
 * setVariable, and passes button clicks on to the listener variable. setVariable stores a value,
 * ORs its dirty bit into dirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the lock and pushes only the changed values into the views. The button's click
 * handler is installed once, on the initial bind, and calls back into onClick here, so replacing
 * the listener never rewires the view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

/**
 * Item binding that is also its button's click callback. Clicks are forwarded to whatever
 * clickListener is set at click time. Dirty bits: 0x1 listener, 0x2 imageUrl, 0x4 description, 0x8
 * initial bind.
 */
public final class ActionButtonBinding extends ItemActionBinding implements ClickHandler.ClickCallback {
    public final ClickHandler clickHandler;
    public long dirtyFlags;

    public ActionButtonBinding(DataBindingComponent component, View root) {
        // mapBindings collects 4 views; the private constructor reads index 0 as the root
        // RelativeLayout, 1 the image, 2 the caption and 3 the button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ActionButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component,root,(MaterialButton)bindings[3],(SimpleDraweeView)bindings[1],(TextView)bindings[2]);
        // -1L sets every bit until the block below narrows the flags to the initial bit 0x8.
        dirtyFlags = -1L;
        actionButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        photoView.setTag(null);
        captionView.setTag(null);
        root.setTag(R.id.dataBinding,this);
        clickHandler = new ClickHandler(this, 1);
        synchronized(ActionButtonBinding.this) {
            dirtyFlags = 0x8L;
        }

        // The first bind sees 0x8, which is in all three masks, so every branch of executeBindings
        // runs once.
        ActionButtonBinding.this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the same lock setVariable uses, so bits set during this
            // pass survive and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String urlValue = this.imageUrl;
        java.lang.String textValue = this.description;

        // No branch tests the listener bit 0x1, because onClick reads clickListener on every click
        // and needs no rebinding.
        if (((dirtyFlags & 0x8) != 0)) {
            actionButton.setOnClickListener(clickHandler);
        }
        // 0xa is the imageUrl bit 0x2 plus the initial bit 0x8. The image is loaded from
        // imageUrl.
        if ((dirtyFlags & 0xa) != 0) {
            BindingAdaptersKt.setImageUri(this.photoView, urlValue);
        }
        // 0xc is the description bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xc) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, textValue);
        }

    }

    @Override
    public final void onClick(View source,int sourceId) {
        View.OnClickListener listener = this.clickListener;

        // A click with no listener is ignored.
        boolean hasListener = (listener != null) ? true :false;
        if (hasListener) {
            listener.onClick(source);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resetting to 0x8 alone rebinds everything, since that bit is part of each mask in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For example setVariable(BR.imageUrl, url) leaves dirtyFlags at 0x2, and the next bind
        // runs only the 0xa branch; an unknown id returns false and touches no flag.
        boolean variableSet = true;
        if (BR.onItemClicked == variableId) {
            this.clickListener = (android.view.View.OnClickListener) variable;

            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.onItemClicked);
            requestRebind();
        } else if (BR.imageUrl == variableId) {
            this.imageUrl = (java.lang.String) variable;

            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.imageUrl);
            requestRebind();
        } else if (BR.description == variableId) {
            this.description = (java.lang.String) variable;

            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.description);
            requestRebind();
        } else {
            return false;
        }
        return variableSet;
    }

}
