package gi;

/**
 * Stand-in for a lambda class that R8 merged under `gi.m_2`; the kind made in the build's sources (5, in
 * androidx.lifecycle.j0_2 kind 8) is the per-frame block (value, velocity) of a seekable transition's animation.
 * The transition it steps is internal to compose-animation; this one takes the frames and changes nothing.
 */
public final class m_2 implements sk.n_2 {
    public m_2(Object scope, Object transition, Object target, int kind) {
    }

    @Override
    public Object invoke(Object value, Object velocity) {
        return kotlin.Unit.INSTANCE;
    }
}
