/*
 * Re-runs BackHandler with the captured enabled flag, action and defaults, using the Composer
 * passed in, which lets a composable call be started again on recomposition. The second argument
 * is only checked for null.
 */
package app.ui.actions;

import collections.CollectionBuilders;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScopedInvokeLambda implements Function2 {
    public final boolean enabled;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    public ScopedInvokeLambda(boolean enabled, Function0 action, int changed, int defaults) {
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArgument, Object changedArgument) {
        Composer composer = (Composer) composerArgument;
        ((Integer) changedArgument).getClass();
        // Sets the lowest bit of the captured changed flags before passing them through
        // updateChangedFlags for the repeated call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.activity.compose.BackHandlerKt.BackHandler(this.enabled, this.action, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
