package j1;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Wrapper adapter: the restart scope that {@code s_2.t()} (endRestartGroup) returns, as R8's RecomposeScopeImpl
 * `j1.v1_2`. The app sets its block as the field {@code d}; the runtime's scope is given a block that calls
 * {@code d} with the runtime's Composer wrapped ({@link s_2#of}), so no call to updateScope is needed.
 */
public final class v1_2 {
    /** The restart block, a Function2 of (j1.s_2 composer, Integer changed). */
    public kotlin.jvm.functions.Function2 d;

    v1_2(ScopeUpdateScope scope) {
        scope.updateScope(new kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
                if (d != null) d.invoke(s_2.of(composer), changed);
                return kotlin.Unit.INSTANCE;
            }
        });
    }
}
