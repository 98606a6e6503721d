/*
 * Shows or hides HomeActivity's bottom navigation bar each time the NavController moves to a new
 * destination. The explore, my trips, request and settings fragments make the bar VISIBLE, and
 * every other destination id makes it GONE. The view is read from activity.bottomNavigationView on
 * each change, so that field must be assigned before the first destination change, or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.home;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.mm.montyjets.R;
import com.mm.montyjets.presentation.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavVisibilityListener implements NavController.OnDestinationChangedListener {

    public BottomNavVisibilityListener(HomeActivity activity) {
        this.activity = activity;
    }

    public final HomeActivity activity;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The controller is only null-checked; the decision uses nothing but the destination id.
        Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // The bottom bar is only shown on the top-level destinations.
        switch (destination.getId()) {
            case R.id.fragment_explore:
            case R.id.fragment_my_trips:
            case R.id.fragment_request:
            case R.id.fragment_settings: {
                // Both branches read the field afresh, so a bar assigned later is still picked up.
                View view = activity.bottomNavigationView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                break;
            }
            // Any id outside the four cases, such as a nested detail screen, lands here.
            default: {
                View view = activity.bottomNavigationView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
                    throw null;
                }
                // Hidden with GONE, so the bar also takes no layout space.
                view.setVisibility(View.GONE);
                break;
            }
        }
    }
}
