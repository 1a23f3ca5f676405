package c0;

import android.content.ClipData;

/** Stand-in for Compose's text-to-clip-entry conversion as R8 left it (c0.c_2.a): plain-text clip data. */
public final class c_2 {
    private c_2() {}

    public static Object a(CharSequence text) {
        return ClipData.newPlainText("", text);
    }
}
