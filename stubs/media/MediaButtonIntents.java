package media;

import android.app.PendingIntent;
import android.content.Context;

/** Adapter, not AndroidX itself: androidx.media's MediaButtonReceiver.buildMediaButtonPendingIntent. */
public final class MediaButtonIntents {
    private MediaButtonIntents() {}

    /** buildMediaButtonPendingIntent(context, action) */
    public static PendingIntent create(Context context, long action) {
        return androidx.media.session.MediaButtonReceiver.buildMediaButtonPendingIntent(context, action);
    }
}
