package d5;

import android.app.Notification;

/** Adapter, not androidx.core itself: NotificationCompatBuilder.Api28Impl, with the value R8 folded in (no semantic action). */
public final class Api28 {
    private Api28() {}

    public static void setSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
