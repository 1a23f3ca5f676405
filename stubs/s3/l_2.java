package s3;

/** Stand-in: Compose's IntSize as R8 boxed it (`s3.l_2`): width in the high 32 bits, height in the low 32. */
public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
