/*
 * Requests POST_NOTIFICATIONS at runtime through the activity result registry and reports the
 * outcome through the two callbacks.
 */
package com.mm.montyjets.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {
    /** Runs [onGranted] when notifications are allowed, asking the user first if need be; [onDenied] on refusal. */
    @JvmStatic
    fun checkNotificationPermission(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) {
        val permission = Manifest.permission.POST_NOTIFICATIONS
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        var launcher: ActivityResultLauncher<String>? = null
        // Registering on the registry directly, instead of through registerForActivityResult,
        // allows the call after the activity has started. The activity must be a
        // ComponentActivity, or the cast throws.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "notification_permission", ActivityResultContracts.RequestPermission()
        ) { granted ->
            launcher?.unregister()
            if (granted) onGranted() else onDenied()
        }
        launcher.launch(permission)
    }
}
