/*
 * Routes a click to one of several screen actions chosen by the kind code given at construction.
 * Codes 0 to 4 act on the allow-notifications, onboarding, sign-in, settings and
 * notification-sound fragments, and any other code dismisses a dialog. The target is held as
 * View.OnCreateContextMenuListener because fragments and Dialog both implement that interface.
 * Each branch casts it to the type it expects, so a kind paired with the wrong target throws
 * ClassCastException on click.
 */
package com.mm.montyjets.presentation.loginflow.allownotification;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.mm.montyjets.R;
import com.mm.montyjets.presentation.activities.HomeActivity;
import com.mm.montyjets.presentation.core.contracts.DialogExtensionsKt;
import com.mm.montyjets.presentation.loginflow.onboarding.OnboardingFragment;
import com.mm.montyjets.presentation.loginflow.signin.SignInFragment;
import com.mm.montyjets.presentation.settings.SettingsFragment;
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class AllowNotificationClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public AllowNotificationClickListener(View.OnCreateContextMenuListener listener, int kind) {
        this.kind = kind;
        this.target = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AllowNotificationsFragment fragment = (AllowNotificationsFragment) this.target;
                // The flag is set before either path runs, so the screen counts as passed whether
                // or not a permission request follows.
                fragment.getViewModel().setNotificationsScreenPassed(true);
                // The notification permission has to be requested at runtime from API 33 on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    fragment.requestNotificationPermission();
                } else {
                    // Below API 33 no request is needed, so the flow goes straight to onboarding
                    // with an empty argument bundle.
                    NavHostFragment.findNavController(fragment)
                            .navigate(R.id.action_allowNotificationsFragment_to_onboardingFragment, new Bundle(), null, null);
                }
                return;
            }
            case 1: {
                OnboardingFragment fragment = (OnboardingFragment) this.target;
                fragment.getViewModel().setLoginSkipped(true);
                // NEW_TASK together with CLEAR_TASK removes the existing task before HomeActivity
                // starts, so Back cannot return to these login screens. setLoginSkipped runs first
                // so the flag is already set when the activity switches.
                fragment.startActivity(new Intent(fragment.requireActivity(), HomeActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                return;
            }
            case 2:
                SignInFragment.handleClick((SignInFragment) this.target);
                return;
            case 3: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                DialogExtensionsKt.navigateSafely(fragment,
                        new ActionOnlyNavDirections(R.id.action_fragment_settings_to_myAccountFragment), false);
                return;
            }
            case 4: {
                NotificationsSoundFragment fragment = (NotificationsSoundFragment) this.target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            // Any kind outside 0 to 4, including negative values, lands here.
            default: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
        }
    }
}
