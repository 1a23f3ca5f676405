package dp;

import android.view.View;
import android.view.ViewParent;

/** Adapter, not androidx itself: core-viewtree's ViewTree function under R8's merged name `dp.g_2`. */
/**
 * Adapter, not androidx itself: core-viewtree's ViewTree function and activity-compose's
 * rememberLauncherForActivityResult under R8's merged name `dp.g_2`.
 */
public final class g_2 {
    private g_2() {}

    /** getParentOrViewTreeDisjointParent(view) */
    public static ViewParent B(View view) {
        return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
    }

    /** rememberLauncherForActivityResult(contract, onResult); the launcher comes back as d.r */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static d.r H(androidx.activity.result.contract.ActivityResultContract contract,
            kotlin.jvm.functions.Function1 onResult, j1.s_2 composer) {
        androidx.activity.compose.ManagedActivityResultLauncher launcher =
                androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult,
                        composer.real, 0);
        composer.sync();
        return new d.r(launcher);
    }

    /** Offset.round(): an Offset (two floats packed in a long) rounded to an IntOffset (two ints packed). */
    public static long L(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** A material icon merged here by R8: Icons.Filled.Info (the mark of no danmaku found). */
    public static i2.f_2 w() {
        return new i2.f_2(androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
