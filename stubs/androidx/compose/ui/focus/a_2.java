package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

/** Facade: ui's FocusChangedModifierKt and FocusRequesterModifierKt under R8's name `a_2`; the app block gets the state as a2.v_2. */
public final class a_2 {
    private a_2() {}

    /** Modifier.onFocusChanged(onFocusChanged) */
    public static v1.r b(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return v1.r.of(FocusChangedModifierKt.onFocusChanged(v1.r.unwrap(modifier), state -> {
            onFocusChanged.invoke(new a2.v_2(state));
            return kotlin.Unit.INSTANCE;
        }));
    }

    /** Modifier.focusRequester(focusRequester) */
    public static v1.r a(Modifier modifier, FocusRequester focusRequester) {
        return v1.r.of(FocusRequesterModifierKt.focusRequester(v1.r.unwrap(modifier), focusRequester));
    }
}
