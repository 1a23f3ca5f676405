package p4;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** Adapter, not androidx.core itself: ResourcesCompat's font loading under the name the sources give it. */
public final class FontLoader {
    private FontLoader() {}

    /** ResourcesCompat's per-thread TypedValue cache */
    public static final ThreadLocal<TypedValue> CACHE = new ThreadLocal<>();

    /** ResourcesCompat.getFont(context, id, value, style, callback); the last two flags are the ones getFont passes. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
