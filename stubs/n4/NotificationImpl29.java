package n4;

import android.app.Notification;

/** Adapter, not androidx.core itself: NotificationCompatBuilder.Api29Impl, with the values R8 folded in (the builder's defaults). */
public final class NotificationImpl29 {
    private NotificationImpl29() {}

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void setContextual(Notification.Action.Builder builder) {
        builder.setContextual(false);
    }
}
