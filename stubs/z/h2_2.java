package z;

/** Stand-in for a compose-foundation class (internal there) under R8's `z.h2_2`, named by androidx.lifecycle.j0_2 kind 15 as a type only. */
public class h2_2 {
    /** The handler of the run (androidx.lifecycle.l0_2 kind 10). */
    public Object handler;

    /** run(onStart, onEnd): this stand-in scrolls nothing, so the run ends at once with onEnd. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object run(Object onStart, Object onEnd, Object continuation) {
        ((kotlin.jvm.functions.Function0) onEnd).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
