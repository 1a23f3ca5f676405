package app.files;

import java.io.ByteArrayOutputStream;

import checks.NullChecks;

/**
 * A [ByteArrayOutputStream] that subclasses [java.io.ByteArrayOutputStream] and exposes its
 * internal [buf], allowing direct access without copying.
 */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {

    /**
     * The returned array is the live internal buffer. Only the first size() bytes are valid, and a
     * later write that grows the stream replaces the array.
     */
    public final byte[] getBuffer() {
        byte[] buffer = this.buf;
        NullChecks.checkExpression(buffer, "buf");
        return buffer;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
