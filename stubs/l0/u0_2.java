package l0;

/** Stand-in for Compose foundation's text-field cursor constants under R8's `l0.u0_2`: a = DefaultCursorThickness (2 dp). */
public final class u0_2 {
    private u0_2() {}

    public static final float a = 2.0f;
}
