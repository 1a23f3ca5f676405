package dp;

import android.content.Context;
import android.content.res.ColorStateList;

/** Adapter: AppCompatResources.getColorStateList (appcompat is not among the dependencies) as androidx.core's ContextCompat gives it. */
public final class ColorResources {
    private ColorResources() {}

    public static ColorStateList getColorStateList(Context context, int resId) {
        return androidx.core.content.ContextCompat.getColorStateList(context, resId);
    }
}
