/*
 * Base binding for a screen made of a TabLayout over a ViewPager2. A subclass supplies both views
 * through the constructor and implements invalidateAll. No observable slots are registered with
 * the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractTripsTabsBinding extends ViewDataBinding {
    public static final int sRootIndex;

    static {
        sRootIndex = 0;
    }

    public final com.google.android.material.tabs.TabLayout cancelledTabs;

    public final androidx.viewpager2.widget.ViewPager2 pagerTrips;

    public AbstractTripsTabsBinding(Object _bindingComponent, View _root, com.google.android.material.tabs.TabLayout cancelledTabs, androidx.viewpager2.widget.ViewPager2 pagerTrips) {
        super(_bindingComponent, _root, 0);
        this.cancelledTabs = cancelledTabs;
        this.pagerTrips = pagerTrips;
    }

    public abstract void invalidateAll();

    /**
     * Inflates the fragment_my_cancelled_trips layout with no parent and without attaching, so the
     * caller places the returned root.
     */
    public static AbstractTripsTabsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_my_cancelled_trips, null, false);
    }
}
