package u4;

import android.os.Bundle;

import kotlin.Pair;

/** Adapter, not androidx.core itself: androidx.core.os.BundleKt functions under R8's name `u4.c_2`. */
public final class c_2 {
    private c_2() {}

    /** bundleOf(pairs) */
    @SafeVarargs
    public static Bundle c(Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}
