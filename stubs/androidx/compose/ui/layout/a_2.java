package androidx.compose.ui.layout;

/** Adapter: OnGloballyPositionedModifierKt under R8's name; the app's callback gets the coordinates as s2.y_2. */
public final class a_2 {
    private a_2() {}

    /** Modifier.onGloballyPositioned(onGloballyPositioned) */
    public static v1.r d(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onGloballyPositioned) {
        return v1.r.of(OnGloballyPositionedModifierKt.onGloballyPositioned(v1.r.unwrap(modifier), coordinates -> {
            onGloballyPositioned.invoke(new s2.y_2(coordinates));
            return kotlin.Unit.INSTANCE;
        }));
    }
}
