package compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Facade: Compose runtime top-level functions under the invented name {@code compose.ComposerKt}. */
public final class ComposerKt {
    private ComposerKt() {}

    /** updateChangedFlags */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
