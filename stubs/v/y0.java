package v;

/**
 * Plain stand-in for a compose-animation size-animation node (internal to the library) under R8's
 * `v.y0`, which a merged lambda of player.SwitchCallback (kind 28) updates: its size `I`, the target
 * read `J`, the running animation `Q` and the calls that end (`y1`) or start (`B1`) it. Nothing in the
 * build makes one.
 * androidx.lifecycle.j0_2 kind 8 reads it as a seekable transition: its current state `F`, fraction `K`,
 * pending animation `H` and mutator mutex `N`.
 */
public class y0 {
    public long I;
    public Object J;
    public Animation Q;
    public androidx.compose.runtime.State<Object> F;
    public Fraction K;
    public Object H;
    public androidx.compose.foundation.MutatorMutex N = new androidx.compose.foundation.MutatorMutex();

    public void y1() {
        Q = null;
    }

    public void B1() {
        Q = new Animation();
    }

    /** The running animation: start `a`, spec `b`, progress curve `e`, target `g` and remaining time `h`. */
    public static final class Animation {
        public long a;
        public Object b;
        public Curve e = fraction -> 0.0;
        public long g;
        public long h;
    }

    /** The animation's progress at an index (0: the current one). */
    public interface Curve {
        double a(int index);
    }

    /** The transition's fraction: {@code g()} reads it. */
    public interface Fraction {
        float g();
    }
}
