package z4;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

/** Adapter, not androidx.core itself: ViewCompat's static members under R8's name `z4.r0_2`. */
public final class r0_2 {
    private r0_2() {}

    /** ViewCompat.performReceiveContent */
    public static ContentInfoCompat g(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
