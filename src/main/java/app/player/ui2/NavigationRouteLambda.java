/*
 * Supplies the content of two navigation destinations: kind 0 shows the search page, and any other
 * kind shows the anime details page built from the back stack entry's arguments. Both branches
 * cast the untyped arguments and check the scope and entry for null. The changed flags are unboxed
 * but not consulted, and no skip check is made.
 */
package app.player.ui2;

import android.os.Bundle;

import com.ixvivan.player.models.DanmuAnimeData;

import androidx.compose.animation.AnimatedContentScope;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import app.player.PlayerViewModel;
import j1.s_2;
import savedstate.Arguments;

import java.io.Serializable;

public final class NavigationRouteLambda implements Function4 {
    /**
     * 0 selects the search page; any other value selects the details page.
     */
    public final int kind;
    public final NavHostController navigator;
    public final PlayerViewModel viewModel;

    public NavigationRouteLambda(NavHostController navigator, PlayerViewModel playerViewModel, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                s_2 composer = (s_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                DanmuScreens.searchPage(this.navigator, this.viewModel, composer, 0);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope composable2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it2 = (NavBackStackEntry) entryArg;
                s_2 composer2 = (s_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                Arguments arguments = new Arguments(it2.getArguments());
                String string = null;
                Bundle bundleB = arguments.bundle();
                // A missing bundle and a missing "url" key both fall back to an empty string.
                String str = (bundleB == null || (string = bundleB.getString("url")) == null) ? "" : string;
                Bundle bundle1 = arguments.bundle();
                Serializable serializable = bundle1 != null ? bundle1.getSerializable("anime") : null;
                // Details compose only when the "anime" entry is a DanmuAnimeData.Anime; a null or
                // other value composes nothing, and each branch passes a different number to a0
                // before the shared p(false).
                if (serializable instanceof DanmuAnimeData.Anime) {
                    composer2.a0(1092988734);
                    DanmuScreens.animeDetails(this.navigator, this.viewModel, str, (DanmuAnimeData.Anime) serializable, composer2, 0);
                } else {
                    composer2.a0(1052650759);
                }
                composer2.p(false);
                return Unit.INSTANCE;
        }
    }
}
