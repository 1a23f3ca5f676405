/*
 * Navigates the NavHostController to the graph node found under the route "animeDetails", passing
 * the anime and its danmu url as arguments. When the graph has no such node, the method skips
 * every step and returns the same value it returns after navigating.
 */
package app.player.ui2;

import android.os.Bundle;

import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.DanmuUrl;

import java.util.Arrays;

public final class AnimeDetailsNavAction implements sk.a_2 {
    /**
     * Controller whose graph is searched and then navigated.
     */
    public final androidx.navigation.NavHostController navController;
    public final DanmuAnimeData.Anime anime;

    public AnimeDetailsNavAction(androidx.navigation.NavHostController navController, DanmuAnimeData.Anime anime) {
        this.navController = navController;
        this.anime = anime;
    }

    // Opens the "animeDetails" destination with the anime and its danmu url
    @Override
    public final Object a() {
        androidx.navigation.NavHostController navController = this.navController;
        androidx.navigation.NavController navControllerImpl = navController;
        androidx.navigation.NavDestination navigator = navControllerImpl.getGraph().findNode("animeDetails");
        // A missing "animeDetails" node skips everything below, including both exceptions, so the
        // action does nothing.
        if (navigator != null) {
            int destinationId = navigator.getId();
            DanmuAnimeData.Anime anime = this.anime;
            DanmuUrl danmuUrl = anime.getDanmuUrl();
            // url is null when the anime has no DanmuUrl, and that null is still put under the
            // "url" key.
            String url = danmuUrl != null ? danmuUrl.getUrl() : null;
            Bundle arguments = u4.c_2.c(new kotlin.Pair("url", url), new kotlin.Pair("anime", anime));
            androidx.navigation.NavDestination navDestination = navControllerImpl.getCurrentDestination();
            // With no current destination this throws IllegalStateException and no navigation
            // happens.
            if (navDestination == null) {
                throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController " + navController + ".");
            }
            navDestination.getAction(destinationId);
            Bundle bundleOf = u4.c_2.c(Arrays.copyOf(new kotlin.Pair[0], 0));
            bundleOf.putAll(arguments);
            // A node id of 0 is rejected because navigate below gets null options, so no popUpTo
            // exists to pair it with.
            if (destinationId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
            }
            // The id is looked up again in the graph. If it is missing, the exception names it by
            // its display name.
            androidx.navigation.NavDestination findDestination = navControllerImpl.getGraph().findNode(destinationId);
            if (findDestination == null) {
                String resourceName = androidx.navigation.NavDestination.Companion.getDisplayName(new androidx.navigation.internal.NavContext(navController.getContext()), destinationId);
                throw new IllegalArgumentException("Navigation action/destination " + resourceName + " cannot be found from the current destination " + navDestination);
            }
            navControllerImpl.navigate(destinationId, bundleOf, null);
        }
        return fk.c0_2.a;
    }
}
