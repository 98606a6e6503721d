/*
 * Fills one airport row from an Airport and forwards taps on the row to a callback. setVariable
 * stores either the airport or the callback, marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock, walks airport to city to
 * country with a null check at each step, and writes the two labels. The root layout gets a
 * ClickHandler on full rebinds. onClick reads the callback and the airport at the moment of the
 * tap, so neither needs a rebind to take effect. No fields are observed, so onFieldChange always
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Airport;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.data.remote.model.Country;

public final class ItemAirportBindingImpl extends AbstractAirportItemBinding implements ClickHandler.ClickCallback {

    /**
     * Maps the ids of views that have no binding expressions to their slots in the mapBindings
     * array. Slots 0 to 2 are the root and the two labels, which the private constructor casts by
     * index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits: 0x1 is the callback, 0x2 the airport, 0x4 a full rebind. The constructor
     * overwrites the -1 start value with 0x4 before the first requestRebind.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;
    public final ClickHandler rootClickListener;

    static {
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    public ItemAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array to cover slots 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAirportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.airportLabel.setTag(null);
        this.countryLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back as sourceId in onClick. This row has a single handler, so onClick
        // does not branch on it.
        rootClickListener = new ClickHandler(this, 1);
        // Only 0x4 is set, and it lies in both masks of executeBindings. The first pass therefore
        // attaches the click listener and writes the labels even if no airport has been set yet.
        synchronized(this) {
                this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onAirportClicked == variableId) {
            // Bit 0x1 is in no mask in executeBindings(). The listener is read at click time, so replacing it
            // redraws nothing.
            this.mClickListener = (kotlin.jvm.functions.Function1<Airport, kotlin.Unit>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.onAirportClicked);
            requestRebind();
        }
        else if (BR.airport == variableId) {
            // A new airport sets 0x2, which is in the 0x6 label mask but not the 0x4 listener
            // test, so only the texts are rewritten.
            this.mAirport = (Airport) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.airport);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        // False tells the caller that this layout does not declare the variable id.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a setVariable that races with
        // this pass sets fresh bits and asks for another pass, instead of having its bits wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String airportName = null;
        String countryName = null;
        Airport airport = mAirport;
        String airportCode = null;
        String cityName = null;
        City city = null;
        Country country = null;

        // 0x6 matches a new airport or a full rebind. The callback bit alone never recomputes the
        // texts.
        if ((dirtyFlags & 0x6L) != 0) {

                if (airport != null) {
                    // read airport.getName()
                    airportName = airport.getName();
                    // read airport.getCode()
                    airportCode = airport.getCode();
                    // read airport.getCity()
                    city = airport.getCity();
                }
                // Each hop is guarded, so a null airport, city or country leaves the later values
                // null instead of throwing.
                if (city != null) {
                    // read airport.getCity().getCountry()
                    country = city.getCountry();
                    // read airport.getCity().getName()
                    cityName = city.getName();
                }
                if (country != null) {
                    // read airport.getCity().getCountry().getName()
                    countryName = country.getName();
                }
        }
        // Only a full rebind attaches the listener. Changing the airport or the callback does not
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(this.rootClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For city Paris, code CDG and name Charles de Gaulle this shows "Paris (CDG - Charles
            // de Gaulle)". Concatenation writes a missing part as null, giving "null (null -
            // null)" when no airport is set.
            this.airportLabel.setText(cityName + " (" + airportCode + " - " + airportName + ")");
            // Receives null whenever the airport, city or country was missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryLabel, countryName);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is set, including the callback bit. The next executeBindings
        // pass clears all of them.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Invokes the callback with the airport held at tap time, which may be null. With no callback
     * set, the tap does nothing.
     */
    @Override
    public final void onClick(View callbackArg_0, int sourceId) {
        // clickListener
        kotlin.jvm.functions.Function1<Airport, kotlin.Unit> clickListener = mClickListener;
        // airport
        Airport airport = mAirport;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.invoke(airport);
        }
    }
}
