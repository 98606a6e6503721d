/*
 * Forwards a switch toggle for one notification channel to
 * NotificationsSoundFragment.onChannelSwitchChanged. It passes along the channel and
 * NotificationManager captured at construction, together with the new checked state, so one
 * listener instance serves exactly one channel's switch.
 */
package app.settings.sound;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.widget.CompoundButton;

import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundFragment;

public final class NotificationChannelSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public NotificationChannelSwitchListener(NotificationChannel channel, NotificationManager notificationManager) {
        this.channel = channel;
        this.notificationManager = notificationManager;
    }

    public final NotificationChannel channel;
    public final NotificationManager notificationManager;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only isChecked is forwarded; the button itself is not passed on.
        NotificationsSoundFragment.onChannelSwitchChanged(channel, notificationManager, isChecked);
    }
}
