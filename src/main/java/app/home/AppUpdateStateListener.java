/*
 * Reacts to in-app update install progress from Play Core for HomeActivity and ignores every
 * status except DOWNLOADED. On a finished download it checks which update types the stored
 * AppUpdateInfo allows. If FLEXIBLE is allowed it shows a snackbar with a RESTART action. If
 * IMMEDIATE is allowed it relaunches HomeActivity and closes the current task's activities. It
 * reads activity.appUpdateInfo, which must be assigned before a DOWNLOADED state arrives.
 */
package app.home;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActivityClickListener;

public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    @Override
    public final void onStateUpdate(InstallState state) {
        HomeActivity activity = this.activity;
        // Fails here if the listener was built with a null activity, before any state is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateInfo appUpdateInfo = activity.appUpdateInfo;
            if (appUpdateInfo == null) {
                // Throws when appUpdateInfo was never set; the following throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfo");
                throw null;
            }
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed or its
                // action is tapped.
                Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.activity_main_layout), activity.getString(R.string.update_downloaded), Snackbar.LENGTH_INDEFINITE);
                // The action click is handled by ActivityClickListener, with this activity and the
                // value 3.
                snackbar.setAction("RESTART", new ActivityClickListener(activity, 3));
                snackbar.show();
            }
        }
        // This repeats the state test from above. Both branches can run for one update, depending
        // on FLEXIBLE and IMMEDIATE being allowed.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AppUpdateInfo appUpdateInfo = activity.appUpdateInfo;
            if (appUpdateInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfo");
                throw null;
            }
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Starts a fresh HomeActivity first, so the app has a screen after finishAffinity
                // closes this activity and the ones below it with the same affinity.
                activity.startActivity(new Intent(activity, HomeActivity.class).addFlags(268468224));
                activity.finishAffinity();
            }
        }
    }

    public AppUpdateStateListener(HomeActivity activity) {
        this.activity = activity;
    }
}
