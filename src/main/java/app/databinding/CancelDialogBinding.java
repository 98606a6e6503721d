/*
 * Base for the cancel-approved-flight sheet binding. It exposes the date and route texts, and its
 * getModel returns whatever model field a subclass keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.local.CancelDialogModel;

/**
 * Binds the cancel dialog's date and route texts. cancelModel starts null, and this class
 * never assigns it.
 */
public abstract class CancelDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView dateText;
    public final TextView routeText;
    public CancelDialogModel cancelModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses store the model and bind it to the two texts.
     */
    public abstract void setModel(CancelDialogModel model);

    public CancelDialogBinding(Object bindingComponent, View root, TextView dateText, TextView routeText) {
        super(bindingComponent, root, 0);
        this.dateText = dateText;
        this.routeText = routeText;
    }

    public static CancelDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates the sheet layout without a parent, leaving the root unattached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.cancel_approved_flight_bottom_sheet, null, false);
    }

    /**
     * Stays null until a subclass assigns cancelModel.
     */
    public CancelDialogModel getModel() {
        return cancelModel;
    }
}
