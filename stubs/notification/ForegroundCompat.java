package notification;

import android.app.Notification;
import android.app.Service;

/**
 * API-29/34 outlines of Service.startForeground with a service type, under the name the media session
 * service calls. R8 folded the notification id into them: it is the service's DEFAULT_ID, 1000.
 */
public final class ForegroundCompat {
    private static final int NOTIFICATION_ID = 1000;

    private ForegroundCompat() {}

    public static void startForegroundApi34(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        service.startForeground(NOTIFICATION_ID, notification, type);
    }
}
