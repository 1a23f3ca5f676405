package playback;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one holder of the Flutter shared preferences ("FlutterSharedPreferences", where Dart's
 * shared_preferences keeps its values under the "flutter." prefix).
 */
public final class PlaybackController {
    private static volatile PlaybackController instance;

    public final SharedPreferences preferences;

    private PlaybackController(Context context) {
        this.preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
    }

    public static PlaybackController getInstance(Context context) {
        PlaybackController current = instance;
        if (current == null) {
            synchronized (PlaybackController.class) {
                current = instance;
                if (current == null) {
                    current = new PlaybackController(context.getApplicationContext());
                    instance = current;
                }
            }
        }
        return current;
    }
}
