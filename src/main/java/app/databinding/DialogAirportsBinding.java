/*
 * Abstract binding for the airport-picker dialog layout. It holds the close icon, airport list,
 * search field and title as final fields for subclasses and callers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;

public abstract class DialogAirportsBinding extends ViewDataBinding {

    public final ImageView closeIcon;

    public final EpoxyRecyclerView airportList;

    public final TextInputEditText searchInput;

    public final TextInputLayout searchLayout;

    public final TextView title;

    public DialogAirportsBinding(Object bindingComponent,
                                 View root,
                                 ImageView closeIcon,
                                 EpoxyRecyclerView airportList,
                                 TextInputEditText searchInput,
                                 TextInputLayout searchLayout,
                                 TextView title) {
        // Zero local fields: this binding observes no values, so the base class tracks no
        // registrations.
        super(bindingComponent, root, 0);

        this.closeIcon = closeIcon;
        this.airportList = airportList;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
        this.title = title;
    }

    /**
     * Inflates the dialog layout with no parent and unattached, so the caller decides where the
     * root goes. The cast relies on the layout producing a binding of this type.
     */
    public static DialogAirportsBinding inflate(LayoutInflater inflater) {
        return (DialogAirportsBinding) DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_airports,
                null,
                false
        );
    }
}
