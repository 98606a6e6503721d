/*
 * Abstract data-binding base for the destination search screen. A subclass passes thirteen views,
 * from the recycler list and swap button to the city and code texts, and the constructor stores
 * them in final fields. The view model lives in the public mVm field, while setViewModel is left
 * abstract and this class has no getter for it. inflate uses DataBindingUtil with the
 * activity_search_destination layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mm.montyjets.presentation.searchdestination.SearchViewModel;

public abstract class SearchDestinationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final MaterialButton whereFromButton;
    public final MaterialButton fromAirportButton;
    public final MaterialButton whereToButton;
    public final MaterialButton toAirportButton;
    public final ImageButton swapButton;
    public final TextView dateText;
    public final TextView fromCodeText;
    public final TextView toCodeText;
    public final TextView clearAllText;
    public final TextView toCityText;
    public final EpoxyRecyclerView recyclerView;
    public final TextView fromCityText;
    public SearchViewModel mVm;
    public final MaterialToolbar toolbar;

    /**
     * The parameter order differs from the field order. A subclass must pass the views in this
     * order: most share a type, so a swap would compile but wire the wrong views.
     */
    public SearchDestinationBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView, ImageButton swapButton, MaterialButton whereFromButton, MaterialButton fromAirportButton, MaterialButton whereToButton, MaterialButton toAirportButton, MaterialToolbar toolbar, TextView clearAllText, TextView dateText, TextView fromCityText, TextView fromCodeText, TextView toCityText, TextView toCodeText) {
        // Reserves four observed-field slots for observables that a subclass registers.
        super(bindingComponent, root, 4);
        this.recyclerView = recyclerView;
        this.swapButton = swapButton;
        this.whereFromButton = whereFromButton;
        this.fromAirportButton = fromAirportButton;
        this.whereToButton = whereToButton;
        this.toAirportButton = toAirportButton;
        this.toolbar = toolbar;
        this.clearAllText = clearAllText;
        this.dateText = dateText;
        this.fromCityText = fromCityText;
        this.fromCodeText = fromCodeText;
        this.toCityText = toCityText;
        this.toCodeText = toCodeText;
    }

    public abstract void setViewModel(SearchViewModel vm);

    public static SearchDestinationBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller must attach the returned root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.activity_search_destination, null, false);
    }
}
