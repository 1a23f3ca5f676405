package a5;

import android.app.Notification;

/**
 * Adapter, not androidx.core itself: NotificationCompatBuilder's API 36 step. The Android SDK of this
 * build (35) has none of the API 36 builder setters, so it sets nothing.
 */
public final class Api36 {
    private Api36() {}

    public static void configure(Notification.Builder builder) {
    }
}
