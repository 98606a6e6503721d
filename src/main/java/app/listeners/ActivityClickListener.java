/*
 * Turns a click on one of HomeActivity's views into an action, choosing it by a fixed kind number
 * that the listener keeps with the activity.
 */
package app.listeners;

import android.view.View;

import com.mm.montyjets.presentation.activities.HomeActivity;

/**
 * HomeActivity's click actions by kind; kind 3 is the "RESTART" action of the update-downloaded
 * snackbar, which completes the downloaded update.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final int type;

    public ActivityClickListener(HomeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Any other kind does nothing, so an unknown kind gives a button that stays silent.
        if (type == 3) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
