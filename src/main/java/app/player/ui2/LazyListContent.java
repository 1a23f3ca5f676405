/*
 * Supplies the content block for a LazyColumn. Each instance holds a view model, a callback and a
 * caseId. When invoked, it casts its argument to LazyListScope and passes that scope to f0.i_2.n,
 * together with an r1.c_2 that wraps a SettingsItemContent built from the same view model and
 * callback. Case 0 uses SettingsItemContent kind 0, case 1 uses kind 1, and any other caseId uses
 * kind 2. Each case passes its own fixed integer to r1.c_2.
 */
package app.player.ui2;

import app.player.PlayerViewModel;

public final class LazyListContent implements sk.k_2 {
    public final int caseId;
    public final sk.a_2 onAction;
    public final PlayerViewModel viewModel;

    public LazyListContent(PlayerViewModel playerViewModel, sk.a_2 function0, int i) {
        this.caseId = i;
        this.viewModel = playerViewModel;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        // Any caseId other than 0 or 1, including a negative one, reaches the default branch and
        // builds kind 2.
        switch (caseId) {
            case 0:
                tk.k_2.f(lazyListScope, "$this$LazyColumn");
                f0.i_2.n(lazyListScope, new r1.c_2(-438927596, new SettingsItemContent(this.viewModel, this.onAction, 0), true));
                return fk.c0_2.a;
            case 1:
                tk.k_2.f(lazyListScope, "$this$LazyColumn");
                f0.i_2.n(lazyListScope, new r1.c_2(927108038, new SettingsItemContent(this.viewModel, this.onAction, 1), true));
                return fk.c0_2.a;
            default:
                tk.k_2.f(lazyListScope, "$this$LazyColumn");
                f0.i_2.n(lazyListScope, new r1.c_2(363806938, new SettingsItemContent(this.viewModel, this.onAction, 2), true));
                return fk.c0_2.a;
        }
    }
}
