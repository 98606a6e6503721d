/*
 * View binding for activity_home. inflate builds the layout, and bind checks that each required
 * child exists, so the returned fields are never null. The root view doubles as
 * activityMainLayout, so both fields hold the same ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mm.montyjets.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityMainLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView navHomeContainer;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainLayout, @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView navHomeContainer) {
    this.rootView = rootView;
    this.activityMainLayout = activityMainLayout;
    this.bottomNav = bottomNav;
    this.navHomeContainer = navHomeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand, so the returned root is
    // the layout's own root, which bind needs; a true flag would return the parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one exit: break jumps past the return, with id still
    // naming the view that failed.
    missingId: {
      ConstraintLayout activityMainLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.nav_home_container;
      FragmentContainerView navHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHomeContainer == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, activityMainLayout, bottomNav,
          navHomeContainer);
    }
    // getResourceName turns the ID into its full name, ending in id/bottom_nav for example, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
