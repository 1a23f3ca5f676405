package g0;

/**
 * Stand-in for a lambda class that R8 merged under `g0.v_2`; the kind made in the build's sources (5, in
 * androidx.lifecycle.j0_2 kind 11) is the frame callback of an endless Compose animation loop. What it advances
 * is internal to the library; this one takes the frame time and changes nothing.
 */
public final class v_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public v_2(Object state, Object owner, Object scale, Object scope, int kind) {
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
