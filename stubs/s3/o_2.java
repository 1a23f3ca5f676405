package s3;

/** Adapter: ui-unit's TextUnit as R8 reads it (`s3.o_2`), packed in a long (type in the high 32 bits, value's bits in the low). */
public final class o_2 {
    private o_2() {}

    /** TextUnit.Unspecified, packed */
    public static final long c = 0x7FC00000L;

    /** TextUnit.value of a packed TextUnit */
    public static float c(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
