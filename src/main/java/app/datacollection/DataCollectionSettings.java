package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.events.Publisher;

public final class DataCollectionSettings {
    public final Publisher publisher;
    public boolean enabled;

    public DataCollectionSettings(Context context, String appName, Publisher publisher) {
        Context appContext = ContextCompat.createDeviceProtectedStorageContext(context);
        // Each app name has its own preference file, so each named instance keeps its own stored
        // flag.
        SharedPreferences preferences = appContext.getSharedPreferences("com.google.firebase.common.prefs:" + appName, Context.MODE_PRIVATE);
        this.publisher = publisher;
        this.enabled = readEnabledState(preferences, appContext);
    }

    // A stored preference wins; otherwise the manifest meta-data is used, defaulting to enabled.
    private boolean readEnabledState(SharedPreferences preferences, Context appContext) {
        // True only when no preference is stored, which sends the lookup
        // to the manifest.
        boolean noStoredPreference = !preferences.contains("firebase_data_collection_default_enabled");
        try {
            if (noStoredPreference) {
                PackageManager packageManager = appContext.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData is not filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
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
