package app.player.ui2;

import android.os.Bundle;

import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.DanmuUrl;

import java.util.Arrays;

/**
 * Click action that opens the "animeDetails" destination with the anime and its danmu URL.
 */
public final class AnimeDetailsNavAction implements sk.a_2 {
    public final s8.t_2 navController;
    public final DanmuAnimeData.Anime anime;

    public AnimeDetailsNavAction(s8.t_2 navController, DanmuAnimeData.Anime anime) {
        this.navController = navController;
        this.anime = anime;
    }

    // Opens the "animeDetails" destination with the anime and its danmu url
    @Override
    public final Object a() {
        s8.t_2 navController = this.navController;
        v8.e_2 navControllerImpl = navController.b;
        s8.o_2 navigator = navControllerImpl.g().g("animeDetails");
        // When the graph has no "animeDetails" route, the click does nothing and still returns
        // unit.
        if (navigator != null) {
            int destinationId = navigator.D.a;
            DanmuAnimeData.Anime anime = this.anime;
            DanmuUrl danmuUrl = anime.getDanmuUrl();
            // The url argument is null when the anime has no danmu URL. The anime object is passed
            // either way.
            String url = danmuUrl != null ? danmuUrl.getUrl() : null;
            Bundle arguments = u4.c_2.c(new fk.l_2("url", url), new fk.l_2("anime", anime));
            // The current destination is the last back stack entry, or the graph root when the
            // stack is empty. With neither, this throws.
            s8.o_2 navDestination = navControllerImpl.f.isEmpty() ? navControllerImpl.c : ((s8.d_2) navControllerImpl.f.last()).D;
            if (navDestination == null) {
                throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController " + navController + ".");
            }
            navDestination.c(destinationId);
            // The arguments are copied into a fresh bundle before navigating.
            Bundle bundleOf = u4.c_2.c(Arrays.copyOf(new fk.l_2[0], 0));
            bundleOf.putAll(arguments);
            // A destination id of 0 is rejected.
            if (destinationId == 0) {
                throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
            }
            // The destination must be found from the controller. Otherwise this throws with its
            // resource name.
            s8.o_2 findDestination = navControllerImpl.c(destinationId, null);
            if (findDestination == null) {
                int unused = s8.o_2.G;
                String resourceName = vk.b_2.o(navController.c, destinationId);
                throw new IllegalArgumentException("Navigation action/destination " + resourceName + " cannot be found from the current destination " + navDestination);
            }
            navControllerImpl.k(findDestination, bundleOf, null);
        }
        return fk.c0_2.a;
    }
}
