package n4;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Stand-in for the state of androidx.core's NotificationCompat.Builder (package-private fields there)
 * that the R8 copy of NotificationCompatBuilder reads.
 */
public class BuilderArgs {
    public Context context;
    public ArrayList people;
    public ArrayList personList;
    public ArrayList invisibleActions = new ArrayList();
    public ArrayList actions = new ArrayList();
    public String channelId;
    public Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public int priority;
    public Bundle extras;
    public boolean showWhen = true;
    public boolean localOnly;
    public int color;
    public int visibility;
    public boolean allowSystemActions = true;
}
