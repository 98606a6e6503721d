/*
 * Binding for a row with a title and an action text. setVariable stores the header text, the
 * action's visibility and a click target in inherited fields, raises 0x2, 0x1 or 0x4, and asks for
 * a rebind. executeBindings sets the title from the stored SpannableString, shows or hides the
 * action, and on a full pass (0x8) attaches the click handler. Clicks on the action go through
 * ClickHandler to onClick, which calls the stored function.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

import callback.ClickHandler;

public final class TextWithActionBinding extends RowBinding implements ClickHandler.ClickCallback {

    public final TextView actionText;
    public final TextView titleText;
    /**
     * Built with this as the callback and 1 as the source id; onClick ignores the source id.
     */
    public final ClickHandler clickListener;
    public long dirtyFlags = -1L;

    public TextWithActionBinding(DataBindingComponent bindingComponent, View root) {
        // 3 entries: the root at 0, the title at 1 and the action at 2. No id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextWithActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.actionText = (TextView) bindings[2];
        this.actionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before the first pass is requested, so the 0x8 pass has a listener to attach.
        clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // 0x8 passes all three masks below: 0x9, 0xa and 0x8.
            this.dirtyFlags = 0x8L;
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
        // Reads the inherited fields that setVariable fills; they are read outside the lock.
        SpannableString span = (SpannableString) this.primaryView;
        boolean boolMutableLiveDataPrimaryViewVisible = false;
        int boolMutableLiveDataPrimaryViewVisibleViewGONEViewVISIBLE = 0;
        Boolean primaryViewVisible = (Boolean) this.secondaryView;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox maps null to false, so with no visibility set the action is hidden: null
            // gives false, which gives View.GONE.
            boolMutableLiveDataPrimaryViewVisible = ViewDataBinding.safeUnbox(primaryViewVisible);
            if ((dirtyFlags & 0x9L) != 0) {
                if (boolMutableLiveDataPrimaryViewVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Uses GONE rather than INVISIBLE, so a hidden action takes no space in the row.
            boolMutableLiveDataPrimaryViewVisibleViewGONEViewVISIBLE = boolMutableLiveDataPrimaryViewVisible ? View.VISIBLE : View.GONE;
        }
        // 0xa is 0x2 or 0x8: a new header or a full pass.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, span);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.actionText.setVisibility(boolMutableLiveDataPrimaryViewVisibleViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full pass; setting onViewClicked does not attach it
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
        // Each accepted id goes through the same steps in order: store the value, raise its bit,
        // notify, and request a rebind.
        if (BR.isViewAllVisible == variableId) {
            this.secondaryView = (Boolean) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.isViewAllVisible);
            requestRebind();
        } else if (BR.headerText == variableId) {
            this.primaryView = (SpannableString) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.headerText);
            requestRebind();
        } else {
            // An unknown id returns false and leaves every field and bit unchanged.
            if (BR.onViewClicked != variableId) {
                return false;
            }
            this.checkBox = (kotlin.jvm.functions.Function0) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.onViewClicked);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(View view, int sourceId) {


        // Read at click time rather than during a pass, so bit 0x4 changes nothing in executeBindings(). With no
        // target set, the click is ignored.
        kotlin.jvm.functions.Function0 checkBox = (kotlin.jvm.functions.Function0) this.checkBox;

        if (checkBox != null) {
            // The result is cast to Unit and dropped, so the target must return Unit or the cast
            // throws.
            kotlin.Unit checkBoxI = (kotlin.Unit) checkBox.invoke();


        }
    }
}
