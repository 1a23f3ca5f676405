package v;

/**
 * Stand-in for a compose-animation-core state (internal there, not identified) whose R8 name `v.c_2` the app's
 * Kotlin uses for Animatable: its state c, and a(state, current) = the target for the current value. Nothing in
 * the build makes one.
 */
public class AnimationTarget {
    public k_2 c = new k_2();
    public kotlin.jvm.functions.Function1<Object, Object> targetOf = value -> value;

    public static Object a(AnimationTarget state, Object current) {
        return state.targetOf.invoke(current);
    }
}
