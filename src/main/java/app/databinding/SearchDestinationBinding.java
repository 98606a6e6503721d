package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.mm.montyjets.presentation.searchdestination.SearchViewModel;

/**
 * Base for the destination search screen. The view model arrives only through setViewModel, and
 * all views at construction.
 */
public abstract class SearchDestinationBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final MaterialButton actionButton1;
    public final MaterialButton actionButton2;
    public final MaterialButton actionButton3;
    public final MaterialButton actionButton4;
    public final ImageButton backButton;
    public final TextView descriptionText;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView headerText;
    public final TextView labelText;
    public final EpoxyRecyclerView recyclerView;
    public final TextView noteText;
    public SearchViewModel mVm;
    public final MaterialToolbar toolbar;

    /**
     * Parameter order differs from field order. Four MaterialButtons and six TextViews share
     * types, so a swapped argument compiles and binds the wrong view. Keep subclass calls in this
     * exact order.
     */
    public SearchDestinationBinding(Object bindingComponent, View root, EpoxyRecyclerView recyclerView, ImageButton backButton, MaterialButton actionButton1, MaterialButton actionButton2, MaterialButton actionButton3, MaterialButton actionButton4, MaterialToolbar toolbar, TextView headerText, TextView descriptionText, TextView noteText, TextView footerText, TextView labelText, TextView hintText) {
        super(bindingComponent, root, 4);
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    public abstract void setViewModel(SearchViewModel vm);

    public static SearchDestinationBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.activity_search_destination, null, false);
    }
}
