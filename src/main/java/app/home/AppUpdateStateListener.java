package app.home;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActivityClickListener;

/**
 * Handles install-state updates for HomeActivity.
 */
public final class AppUpdateStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    @Override
    public final void onStateUpdate(InstallState o) {
        HomeActivity this_ = this.activity;
        InstallState state = (InstallState) o;
        int defaultCode = HomeActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Intrinsics.checkNotNullParameter(state, "state");
        if (state.installStatus() == 11) {
            AppUpdateInfo appUpdateInfo = this_.appUpdateInfo;
            if (appUpdateInfo == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfo");
                throw null;
            }
            if (appUpdateInfo.isUpdateTypeAllowed(0)) {
                // A duration of -2 keeps the snackbar on screen until it is dismissed or its
                // action is tapped.
                Snackbar snackbar = Snackbar.make(this_.findViewById(R.id.activity_main_layout), this_.getString(R.string.update_downloaded), -2);
                snackbar.setAction("RESTART", new ActivityClickListener(this_, 3));
                snackbar.show();
            }
        }
        // This repeats the state test from above. Both branches can run for one update, depending
        // on a(0) and a(1).
        if (state.installStatus() == 11) {
            AppUpdateInfo appUpdateInfo2 = this_.appUpdateInfo;
            if (appUpdateInfo2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appUpdateInfo");
                throw null;
            }
            if (appUpdateInfo2.isUpdateTypeAllowed(1)) {
                // 268468224 is 0x10008000, FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK, so
                // HomeActivity restarts in a fresh task.
                this_.startActivity(new Intent(this_, HomeActivity.class).addFlags(268468224));
                this_.finishAffinity();
            }
        }
    }

    public AppUpdateStateListener(HomeActivity activity) {
        this.activity = activity;
    }
}
