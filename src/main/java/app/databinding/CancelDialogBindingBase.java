/*
 * Abstract data-binding base for the cancel-request bottom sheet. It keeps the date and route text
 * views and the bound model, and a subclass sets that model. inflate builds the binding from
 * cancel_requested_flight_bottom_sheet without a parent and without attaching it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.local.CancelDialogModel;

public abstract class CancelDialogBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView fromDateText;
    public final TextView routeText;
    public CancelDialogModel cancelDialogModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CancelDialogBindingBase(Object bindingComponent, View root
        , TextView fromDateText
        , TextView routeText
    ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.fromDateText = fromDateText;
        this.routeText = routeText;
    }

    public abstract void setCancelDialogModel(CancelDialogModel cancelDialogModel);

    public static CancelDialogBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.cancel_requested_flight_bottom_sheet, null, false);
    }
}
