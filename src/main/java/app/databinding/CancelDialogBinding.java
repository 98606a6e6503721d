package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.local.CancelDialogModel;

/**
 * Binds the cancel dialog's confirm and keep-flight texts. cancelModel starts null, and this class
 * never assigns it.
 */
public abstract class CancelDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView cancelConfirmButton;
    public final TextView cancelKeepFlight;
    public CancelDialogModel cancelModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setModel(CancelDialogModel model);

    public CancelDialogBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.cancelConfirmButton = textView;
        this.cancelKeepFlight = textView2;
    }

    public static CancelDialogBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.cancel_approved_flight_bottom_sheet, null, false);
    }

    public CancelDialogModel getModel() {
        return cancelModel;
    }
}
