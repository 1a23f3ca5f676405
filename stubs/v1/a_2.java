package v1;

import androidx.compose.ui.ComposedModifierKt;

/** Facade: ComposedModifierKt under R8's name `v1.a_2`, taking the app's Composer (see j1.s_2). */
public final class a_2 {
    private a_2() {}

    /** Composer.materialize(modifier) */
    public static r c(j1.s_2 composer, androidx.compose.ui.Modifier modifier) {
        r result = r.of(ComposedModifierKt.materializeModifier(composer.real, r.unwrap(modifier)));
        composer.sync();
        return result;
    }
}
