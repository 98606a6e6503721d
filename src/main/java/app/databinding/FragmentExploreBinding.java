/*
 * Holds the explore screen's root layout, its Epoxy list, the search text and the toolbar
 * subtitle. Both inflate methods create the layout and pass the root to bind. bind looks up each
 * child by id and builds the binding only when all three are present. Otherwise it throws, naming
 * the id that was missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mm.montyjets.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvExplore;

  @NonNull
  public final TextView tvSearchView;

  @NonNull
  public final TextView tvToolbarSubtitle;

  private FragmentExploreBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvExplore, @NonNull TextView tvSearchView,
      @NonNull TextView tvToolbarSubtitle) {
    this.rootView = rootView;
    this.rvExplore = rvExplore;
    this.tvSearchView = tvSearchView;
    this.tvToolbarSubtitle = tvToolbarSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params,
    // and the view is added afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the missing id. For
    // example, a missing tv_search_view stops the lookups before the subtitle is searched.
    missingId: {
      id = R.id.rv_explore;
      EpoxyRecyclerView rvExplore = ViewBindings.findChildViewById(rootView, id);
      if (rvExplore == null) {
        break missingId;
      }

      id = R.id.tv_search_view;
      TextView tvSearchView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchView == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_subtitle;
      TextView tvToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentExploreBinding((LinearLayout) rootView, rvExplore, tvSearchView,
          tvToolbarSubtitle);
    }
    // getResourceName gives the full package, type and entry name, so the message reads as a
    // resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
