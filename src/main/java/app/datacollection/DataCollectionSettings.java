package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public final class DataCollectionSettings {
    public final Publisher store;
    public boolean enabled;

    public DataCollectionSettings(Context context, String appName, Publisher store) {
        Context appContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // Each app name has its own preference file, so each named instance keeps its own stored
        // flag. Mode 0 is MODE_PRIVATE.
        SharedPreferences preferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + appName, 0);
        this.store = store;
        this.enabled = readEnabledState(preferences, appContext);
    }

    // A stored preference wins; otherwise the manifest meta-data is used, defaulting to enabled.
    private boolean readEnabledState(SharedPreferences preferences, Context appContext) {
        // Despite the name, this is true only when no preference is stored, which sends the lookup
        // to the manifest.
        boolean defaultValue = !preferences.contains("firebase_data_collection_default_enabled");
        try {
            if (defaultValue) {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is GET_META_DATA; without it metaData is not filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null && bundle.containsKey("firebase_data_collection_default_enabled")) {
                            return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
                // A missing package manager, application info or meta-data key falls back to
                // enabled.
                return true;
            }
            return preferences.getBoolean("firebase_data_collection_default_enabled", true);
        } catch (PackageManager.NameNotFoundException unused) {
            // A lookup failure on the package name also falls back to enabled.
            return true;
        }
    }
}
