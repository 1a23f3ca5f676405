package f1;

import app.player.PlayerViewModel;
import app.player.ui2.DanmuScreens;
import com.ixvivan.player.models.DanmuAnimeData;

/**
 * R8's merged restart lambda {@code f1.p2_2}; kind 4 reruns {@link DanmuScreens#animeDetails} (the same
 * block as app.player.ui.LambdaAdapter kind 4, which stays out of the build: README).
 */
public final class p2_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController host;
    public final PlayerViewModel viewModel;
    public final String source;
    public final DanmuAnimeData.Anime anime;
    public final int changed;
    public final int kind;

    public p2_2(androidx.navigation.NavHostController host, PlayerViewModel viewModel, String source,
            DanmuAnimeData.Anime anime, int changed, int kind) {
        this.host = host;
        this.viewModel = viewModel;
        this.source = source;
        this.anime = anime;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        DanmuScreens.animeDetails(host, viewModel, source, anime, (j1.s_2) composer, j1.b_2.B(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
