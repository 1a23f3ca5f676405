package dp;

import android.view.View;
import android.view.ViewParent;

/** Adapter, not androidx itself: core-viewtree's ViewTree function under R8's merged name `dp.g_2`. */
public final class g_2 {
    private g_2() {}

    /** getParentOrViewTreeDisjointParent(view) */
    public static ViewParent B(View view) {
        return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
