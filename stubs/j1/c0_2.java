package j1;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Wrapper adapter: a CompositionLocal that the app makes itself ({@code new j1.c0_2(defaultFactory)},
 * R8's ProvidableCompositionLocal class), holding a real one made by {@code compositionLocalOf}.
 * {@code s_2.j(local)} (consume) and {@link #a} (provides) hand the real one to the runtime. A library's own
 * local (LocalColorScheme...) is held the same way, with a view that turns its value into the app's box.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c0_2 extends x2 {
    public final ProvidableCompositionLocal real;
    /** Turns the runtime's value into the app's view of it (e.g. ColorScheme into f1.s0_2); null: as it is. */
    private final kotlin.jvm.functions.Function1 view;

    public c0_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.real = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
        this.view = null;
    }

    /** A library's own CompositionLocal, its values read through {@code view}. */
    public c0_2(ProvidableCompositionLocal real, kotlin.jvm.functions.Function1 view) {
        this.real = real;
        this.view = view;
    }

    /** The value the app sees for a value read from {@link #real}. */
    public Object read(Object value) {
        return view == null ? value : view.invoke(value);
    }

    /** provides */
    public ProvidedValue a(Object value) {
        return real.provides(value);
    }

    /** The real CompositionLocal behind a wrapper (or the local itself). */
    public static Object unwrap(Object local) {
        return local instanceof c0_2 ? ((c0_2) local).real : local;
    }
}
