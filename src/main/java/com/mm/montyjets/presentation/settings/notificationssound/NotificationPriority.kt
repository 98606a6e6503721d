/*
 * One shared channel ID, so creating and toggling the channel match.
 */
package com.mm.montyjets.presentation.settings.notificationssound

/** The notification channel that the empty-legs switch turns on and off (created in App.onCreate). */
object NotificationPriority {
    const val NOTIFICATIONS_ID = "empty_legs_channel"
}
