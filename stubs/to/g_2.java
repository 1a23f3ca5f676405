package to;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.BufferedSource;

/** Adapter, not OkHttp itself: okhttp3.internal.Util functions under R8's merged name `to.g_2`. */
public final class g_2 {
    private g_2() {}

    /** readBomAsCharset(source, default) */
    public static Charset f(BufferedSource source, Charset defaultCharset) throws IOException {
        return okhttp3.internal.Util.readBomAsCharset(source, defaultCharset);
    }
}
