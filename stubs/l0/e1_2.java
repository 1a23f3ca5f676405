package l0;

/**
 * Plain stand-in for a Compose foundation text layout state (internal there) under R8's `l0.e1_2`, as its merged
 * measure lambda (f1.u3_2 mode 4) reads it: the minimum size {@code f} (a packed IntSize). Nothing in the build
 * makes one.
 */
public class e1_2 {
    public long f;
}
