package app.home;

import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.activities.HomeActivity;

import ac.f_2;
import app.listeners.ActivityClickListener;

/**
 * Handles install-state updates for HomeActivity.
 */
public final class AppUpdateStateListener implements x7.a_2 {
    public final HomeActivity activity;

    @Override
    public final void a(Object o) {
        HomeActivity this_ = this.activity;
        InstallState state = (InstallState) o;
        int defaultCode = HomeActivity.defaultCode;
        f_2.f(this_, "this$0");
        f_2.f(state, "state");
        if (state.c() == 11) {
            q7.a_2 appUpdateInfo = this_.appUpdateInfo;
            if (appUpdateInfo == null) {
                f_2.l("appUpdateInfo");
                throw null;
            }
            if (appUpdateInfo.a(0)) {
                // A duration of -2 keeps the snackbar on screen until it is dismissed or its
                // action is tapped.
                Snackbar snackbar = Snackbar.i(this_.findViewById(R.id.activity_main_layout), this_.getString(R.string.update_downloaded), -2);
                snackbar.j("RESTART", new ActivityClickListener(this_, 3));
                snackbar.k();
            }
        }
        // This repeats the state test from above. Both branches can run for one update, depending
        // on a(0) and a(1).
        if (state.c() == 11) {
            q7.a_2 appUpdateInfo2 = this_.appUpdateInfo;
            if (appUpdateInfo2 == null) {
                f_2.l("appUpdateInfo");
                throw null;
            }
            if (appUpdateInfo2.a(1)) {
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
