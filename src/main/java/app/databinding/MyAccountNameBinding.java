/*
 * Two-way binds a name field to the view model's name StateFlow and sends the save button's clicks
 * to the view model. Three events reach executeBindings: a new view model (bit 0x2), an emission
 * from the observed flow (0x1) and a full refresh (0x4). executeBindings re-registers the flow and
 * copies its value into the input. The one-time setup of the listener, filter and label runs only
 * on a full refresh. Typed text goes back through nameWatcher into the same StateFlow and returns
 * through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel;

import callback.ClickHandler;

public final class MyAccountNameBinding extends AbstractAccountBinding implements ClickHandler.ClickCallback {

    public final ClickHandler clickHandler;

    public long dirtyFlags = -1L;

    public MyAccountNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private MyAccountNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[4], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (TextView) bindings[1]);
        this.saveButton.setTag(null);
        this.nameLayout.setTag(null);
        this.nameInput.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The click handler is created before the first rebind because that rebind attaches it to
        // the save button; the source id 1 is not checked by onClick.
        this.clickHandler = new ClickHandler(this, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The view model is read at click time, so a click before any view model is set does
        // nothing.
        MyAccountViewModel viewModel = MyAccountNameBinding.this.viewModel;
        if (viewModel != null) {
            viewModel.callEditUserName();
        }
    }

    // writes text typed into the name field back to viewModel.name
    public androidx.databinding.InverseBindingListener nameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            MyAccountViewModel viewModel = MyAccountNameBinding.this.viewModel;
            if (viewModel != null) {
                // If either the view model or its flow is null, the typed text is dropped rather
                // than stored.
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg0);
                }
            }
        }
    };

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyAccountViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGet = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            // Registers the current flow as observed field 0 and drops the listener on any
            // previous flow. With a null view model, this only unregisters.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelName);

            if (viewModelName != null) {
                // read viewModel.name.getValue()
                viewModelNameGet = viewModelName.getValue();
            }
        }
        // The listener, filter value 3, watcher and "*" highlight are set only on a full refresh,
        // which is the constructor's first pass or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(this.clickHandler);
            BindingAdaptersKt.applyTextFilter(this.nameLayout, 3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            BindingAdaptersKt.highlightSubstring(this.nameLabel, "*");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The text adapter skips the update when the field already holds the same text. This
            // keeps writes returning from nameWatcher from resetting the cursor or looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNameGet);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the name flow, is observed. A true result makes the base class schedule a
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(MyAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Flow registration is left alone here; it moves to the new view model's flow on the
            // next executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
