/*
 * Decides support by reading the ro.build.version.oneui build property once through reflection,
 * caching the result, and requiring at least 40100.
 */
package devicecheck;

import android.os.Build;

import java.lang.reflect.Method;

public final class OneUiVersionCheck implements SupportCheck {
    public Long cachedVersion;

    @Override
    public final boolean isSupported() {
        if (cachedVersion == null) {
            // Build.getLong(String) is hidden, so it is reached through reflection.
            try {
                Method m = Build.class.getDeclaredMethod("getLong", new Class[]{String.class});
                m.setAccessible(true);
                cachedVersion = (long) m.invoke(null, "ro.build.version.oneui");
            } catch (Exception e) {
                // Any reflection failure caches -1, so this instance answers false from then on
                // and never retries.
                cachedVersion = -1L;
            }
        }

        return cachedVersion >= 40100;
    }
}
