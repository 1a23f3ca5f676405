package qp;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Adapter: AppCompatResources.getDrawable (appcompat is not among the dependencies) as androidx.core's ContextCompat gives it. */
public final class DrawableResources {
    private DrawableResources() {}

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}
