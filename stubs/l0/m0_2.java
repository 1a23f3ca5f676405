package l0;

/**
 * Plain stand-in for a Compose foundation text drag handler (internal there) under R8's `l0.m0_2`, as its merged
 * pointer lambda (f1.u3_2 mode 9) reads it: the observer {@code D} that gets each drag position. Nothing in the
 * build makes one.
 */
public class m0_2 {
    /** Gets a drag position ({@code b}, a packed Offset). */
    public interface Observer {
        void b(long position);
    }

    public Observer D;
}
