package z;

/** Stand-in for compose-foundation's mouse-wheel scrolling helpers (internal there) under R8's `z.t0_2`: a = whether a delta is too small to scroll by (NaN or under half a pixel). */
public final class t0_2 {
    private t0_2() {}

    public static boolean a(float delta) {
        return Float.isNaN(delta) || Math.abs(delta) < 0.5f;
    }
}
