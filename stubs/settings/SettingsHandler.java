package settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in: the holder ActionSink kind 3 stores each new Settings in, reloading once when pending, then
 * updating from the general values. No app code makes one.
 */
public class SettingsHandler {
    public Settings settings;
    public boolean pending;

    public void reload() {
    }

    public static Object update(SettingsHandler handler, Object values, SettingsSource source, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
