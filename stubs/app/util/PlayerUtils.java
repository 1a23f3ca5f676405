package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Adapter, not AndroidX itself: ContextCompat.registerReceiver under the name the player screen calls. */
public final class PlayerUtils {
    private PlayerUtils() {}

    /** registerReceiver(context, receiver, filter, flags): 2 exported, 4 not exported. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return androidx.core.content.ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
