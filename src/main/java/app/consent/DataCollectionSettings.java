/*
 * Decides once, at construction, whether data collection starts enabled for a named app: a value
 * already saved in that name's preferences file wins, otherwise a boolean in the application's
 * manifest meta-data, otherwise true.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import signals.ChangeNotifier;

public final class DataCollectionSettings {
    public final SharedPreferences prefs;
    public final ChangeNotifier listener;
    public boolean dataCollectionEnabled;


    public DataCollectionSettings(Context context, String firebaseAppName, ChangeNotifier listener) {
        // Reassigning to the device-protected storage context makes the preferences file and the
        // package lookup below use storage that can be read before the user first unlocks the
        // device.
        context = context.createDeviceProtectedStorageContext();
        this.prefs = context.getSharedPreferences("com.google.firebase.common.prefs:" + firebaseAppName, 0);
        this.listener = listener;
        boolean enabled;
        if (this.prefs.contains("firebase_data_collection_default_enabled")) {
            enabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            // There was no value stored in Shared Preferences
            try {
                final PackageManager pm = context.getPackageManager();
                ApplicationInfo appInfo = null;
                if (pm != null) {
                    appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                }
                // A null package manager, absent meta-data, a missing key or, below, an unknown
                // package name all leave collection enabled.
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
                    enabled = appInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                } else {
                    enabled = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                enabled = true;
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
