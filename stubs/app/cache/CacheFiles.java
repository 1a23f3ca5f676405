package app.cache;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in of DiskLruCache's Util (com.jakewharton:disklrucache), which R8 inlined into
 * BasePlayerActivity.onCreate with the cache's open(): the journal charset and the recursive delete.
 */
public final class CacheFiles {
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private CacheFiles() {}

    /** Deletes the contents of dir (not dir itself); throws when a file cannot be deleted. */
    public static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            throw new UncheckedIOException(new IOException("not a readable directory: " + dir));
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new UncheckedIOException(new IOException("failed to delete file: " + file));
            }
        }
    }
}
