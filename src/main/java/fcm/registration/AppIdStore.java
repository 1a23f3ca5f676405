/*
 * Opens a preferences store named "com.google.android.gms.appid" on the app's context and fixes
 * appId once, in the constructor. appId is options.e when that is set. Otherwise it is options.b,
 * kept whole unless it starts with "1:" or "2:". A string with that prefix must split on ':' into
 * exactly four parts, and its nonempty second part becomes appId; anything else gives null.
 */
package fcm.registration;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import ch.d_2;

import hg.g_2;
import hg.i_2;

public final class AppIdStore {
    public static final String[] SENDER_TYPES = new String[]{"*", "FCM", "GCM", ""};
    public static final Preferences.Key APP_ID_KEY = PreferencesKeys.stringKey("|S|id");
    public static final Preferences.Key PROJECT_KEY = PreferencesKeys.stringKey("|S||P|");
    public final d_2 store;
    public final String appId;

    public AppIdStore(g_2 firebaseApp) {
        Object defaults = d_2.d;
        firebaseApp.a();
        Context context = firebaseApp.a;
        this.store = new d_2(context, "com.google.android.gms.appid");
        firebaseApp.a();
        i_2 options = firebaseApp.c;
        String id = options.e;
        if (id == null) {
            // Without a project id, use the second field of a four-part id starting with "1:" or "2:".
            firebaseApp.a();
            id = options.b;
            if (id.startsWith("1:") || id.startsWith("2:")) {
                String[] parts = id.split(":");
                // For example "1:123:android:abc" gives "123". "1:123:android:" fails here,
                // because split drops the trailing empty string and leaves three parts.
                if (parts.length != 4) {
                    id = null;
                } else {
                    id = parts[1];
                    if (id.isEmpty()) {
                        id = null;
                    }
                }
            }
        }

        this.appId = id;
    }
}
