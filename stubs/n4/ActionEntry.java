package n4;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** Stand-in for the state of androidx.core's NotificationCompat.Action that the R8 copy of NotificationCompatBuilder reads. */
public class ActionEntry {
    public IconCompat icon;
    public int iconRes;
    public boolean allowGeneratedReplies;
    public Bundle extras;
    public CharSequence title;
    public PendingIntent actionIntent;
    public RemoteInputEntry[] remoteInputs;
    public boolean showsUserInterface;
}
