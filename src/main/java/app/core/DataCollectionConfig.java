/*
 * Works out once, during construction, whether Firebase data collection is on by default for the
 * given name. A value saved in that name's preferences file wins. Otherwise the manifest meta-data
 * key decides. True is used when neither source has the key or the package lookup fails.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String str) {
        Object lock = ContextHelper2.sPermissionLock;
        Context storageContext = DeviceStorageUtils.createDeviceProtectedStorageContext(context);
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, 0);
        // Starts as true, so collection is enabled when both sources lack the setting.
        boolean z = true;
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would be
                    // null.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (applicationInfo != null) {
                        BaseBundle baseBundle = applicationInfo.metaData;
                        if (baseBundle != null && baseBundle.containsKey("firebase_data_collection_default_enabled")) {
                            // Bundle.getBoolean returns false when the key holds a non-boolean
                            // value.
                            z = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = z;
    }
}
