package androidx.datastore.core;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Lambdas that R8 merged into one class and parked in this package, picked by kind. Kind 8 writes one
 * byte of a certificate digest as two upper-case hex digits (the "AB:CD:..." form of a fingerprint).
 */
@SuppressWarnings("rawtypes")
public final class e_2 implements Function1 {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                return String.format(Locale.ROOT, "%02X", ((Byte) value) & 0xff);
            default:
                throw new UnsupportedOperationException("lambda kind " + kind);
        }
    }
}
