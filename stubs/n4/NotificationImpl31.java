package n4;

import android.app.Notification;

/** Adapter, not androidx.core itself: NotificationCompatBuilder.Api31Impl, with the value R8 folded in (the action's default). */
public final class NotificationImpl31 {
    private NotificationImpl31() {}

    public static void setAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
