package androidx.compose.animation;

import androidx.compose.ui.Modifier;

/** Facade: animation's AnimatedVisibility under R8's name `b_2`, taking the app's Composer (see j1.s_2). */
public final class b_2 {
    private b_2() {}

    /**
     * ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content); R8 dropped the receiver, which
     * the body does not read (its changed word still counts its slot).
     */
    @SuppressWarnings("rawtypes")
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, j1.s_2 composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visible,
                modifier == null ? null : v1.r.unwrap(modifier), enter, exit, label,
                (kotlin.jvm.functions.Function3) r1.c_2.content(content), composer.real, changed, defaults);
        composer.sync();
    }
}
