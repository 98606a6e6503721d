/*
 * Base for the trips page binding. It keeps the list and refresh views and a view model that
 * subclasses store through setViewModel, and it inflates the page layout unattached.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Holds the swipe-refresh container and the Epoxy trips list; subclasses supply invalidateAll.
 */
public abstract class AbstractTripsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final EpoxyRecyclerView tripsList;
    public final SwipeRefreshLayout swipeRefresh;
    protected com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Subclasses reset their dirty bits here and request a rebind.
     */
    public abstract void invalidateAll();

    public abstract void setViewModel(com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel viewModel);

    /**
     * Returns whatever the subclass's setViewModel last stored, or null before any call.
     */
    public com.mm.montyjets.presentation.mytrips.viewmodel.MyTripsViewModel getViewModel() {
        return mViewModel;
    }

    public AbstractTripsBinding(Object bindingComponent, View root, EpoxyRecyclerView tripsList, SwipeRefreshLayout swipeRefresh) {
        // The last argument is the count of observable local fields to track; 0 means none.
        super(bindingComponent, root, 0);
        this.tripsList = tripsList;
        this.swipeRefresh = swipeRefresh;
    }

    public static AbstractTripsBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the root view
        // to a container itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_my_trips_pager_item, null, false);
    }
}
