package streams;

import java.io.InputStream;
import java.io.OutputStream;

/** Adapter, not Kotlin itself: kotlin.io.ByteStreamsKt under the name the sources give it, `streams.StreamUtils`. */
public final class StreamUtils {
    private StreamUtils() {}

    /** copyTo(input, output), with the default buffer size */
    public static long copy(InputStream input, OutputStream output) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
