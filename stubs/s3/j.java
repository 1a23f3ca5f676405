package s3;

/** Stand-in: Compose's IntOffset as R8 boxed it (`s3.j`): x in the high 32 bits, y in the low 32. */
public final class j {
    public final long a;

    public j(long packed) {
        this.a = packed;
    }
}
