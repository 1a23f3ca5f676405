package androidx.media3.extractor;

import java.io.IOException;

/** Wrapper adapter, not Media3 itself: an ExtractorInput under R8's name `s_2` (wrapped where {@link j} receives it). */
public final class s_2 {
    public final ExtractorInput real;

    public s_2(ExtractorInput real) {
        this.real = real;
    }

    /** getPosition */
    public long getPosition() {
        return real.getPosition();
    }

    /** getLength */
    public long getLength() {
        return real.getLength();
    }

    /** peekFully(target, offset, length) */
    public void f(int offset, byte[] target, int length) throws IOException {
        real.peekFully(target, offset, length);
    }
}
