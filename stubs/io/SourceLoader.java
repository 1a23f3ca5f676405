// Stand-in for the danmaku renderer (no registry serves it): reads a comment file.
package io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

/** Reads the bytes of a path or file: URI into {@link #danmuSourceData}. */
public class SourceLoader {
    private static SourceLoader instance;
    public Object danmuSourceData;

    public static synchronized SourceLoader instance() {
        if (instance == null) {
            instance = new SourceLoader();
        }
        return instance;
    }

    public void load(String source) {
        danmuSourceData = null;
        File file = source.startsWith("file:") ? new File(URI.create(source)) : new File(source);
        try (InputStream in = new FileInputStream(file)) {
            danmuSourceData = readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + source + ": " + e.getMessage(), e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
