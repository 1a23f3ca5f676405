/*
 * Item content for lazy layouts of danmu episodes. Kind 0 renders a grid cell as a padded button,
 * and any other kind renders a list row as a plain button. Each call reads the episode at the
 * given index, remembers a click action built from the view model, title, anime and episode, and
 * passes a remembered composable lambda for the button label. Both branches apply the same skip
 * logic to the changed bits before doing any work.
 */
package app.player.ui2;

import kotlin.Unit;
import com.ixvivan.player.models.DanmuAnimeData;
import com.ixvivan.player.models.DanmuAnimeDetailsData;
import j1.s_2;
import composeruntime.RememberSentinel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import lambdas.ComposableLambdas;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import material.Buttons;
import f1.o3;
import f1.n3_2;
import d0.g1_2;
import androidx.compose.ui.graphics.Shape;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import app.player.PlayerViewModel;

import java.util.List;

public final class DanmuEpisodeContent implements Function4 {
  public final int kind;
  public final List episodes;
  public final PlayerViewModel viewModel;
  public final String title;
  public final DanmuAnimeData.Anime anime;

  public DanmuEpisodeContent(
      List episodes, PlayerViewModel viewModel, String title, DanmuAnimeData.Anime anime, int kind) {
    this.kind = kind;
    this.episodes = episodes;
    this.viewModel = viewModel;
    this.title = title;
    this.anime = anime;
  }

  @Override
  public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
    switch (kind) {
      case 0: {
        LazyGridItemScope itemScope = (LazyGridItemScope) scopeArg;
        final int index = ((Number) indexArg).intValue();
        s_2 composer = (s_2) composerArg;
        final int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 6 of changed carry the scope's change state; when both are clear the composer is
        // asked, giving 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
          dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
          dirty = changed;
        }
        // Bits 48 do the same for the index: 32 means changed and 16 means unchanged.
        if ((changed & 48) == 0) {
          dirty |= composer.changedInt(index) ? 32 : 16;
        }
        // Work is skipped only when dirty masked with 147 equals 146, that is, when bits 2, 16 and
        // 128 are set and bit 1 is clear. For example, changed 0 with both inputs unchanged gives
        // dirty 18, which is not 146, so the content still runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
          // episodes.get throws if index lies outside the list.
          final DanmuAnimeDetailsData.Episode episode = (DanmuAnimeDetailsData.Episode) episodes.get(index);
          composer.startReplaceGroup(-81748654);
          final float f = 4;
          final g1_2 contentPadding = new g1_2(f, f, f, f);
          final Shape shape = ((n3_2) composer.consume(o3.a)).b;
          Modifier modifier = androidx.compose.foundation.layout.a_2.d(
              androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0F));
          // The checks are joined with | rather than ||, so every changed call runs instead of
          // stopping at the first true one.
          boolean viewModelChanged = composer.changedInstance(viewModel);
          boolean titleChanged = viewModelChanged | composer.changed(title);
          boolean invalid = titleChanged | composer.changedInstance(anime) | composer.changed(episode);
          // The click handler is recreated only when one of its inputs changed.
          Object onClick = composer.rememberedValue();
          if (invalid || onClick == RememberSentinel.EMPTY) {
            onClick = new SearchEpisodeAction(viewModel, title, anime, episode);
            composer.updateRememberedValue(onClick);
          }
          Buttons.paddedButton((Function0) onClick, modifier, false, shape, null, null, contentPadding,
              ComposableLambdas.rememberComposableLambda(254710740, new EpisodeButtonContent(episode), composer),
              composer, 817889328, 372);
          // This must pair with startReplaceGroup above; the skip branch calls skipToGroupEnd
          // instead.
          composer.endReplaceGroup(false);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      default: {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        final int index = ((Number) indexArg).intValue();
        s_2 composer = (s_2) composerArg;
        final int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
          dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
          dirty = changed;
        }
        if ((changed & 48) == 0) {
          dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
          // The index read and skip rule match the grid branch; only the group key, the click
          // action type, the button and its label differ.
          final DanmuAnimeDetailsData.Episode episode = (DanmuAnimeDetailsData.Episode) episodes.get(index);
          composer.startReplaceGroup(877735383);
          boolean viewModelChanged = composer.changedInstance(viewModel);
          boolean titleChanged = viewModelChanged | composer.changed(title);
          boolean invalid = titleChanged | composer.changedInstance(anime) | composer.changed(episode);
          // A stored DanmuLoadAction is reused unless an input changed or nothing has been stored
          // yet.
          Object onClick = composer.rememberedValue();
          if (invalid || onClick == RememberSentinel.EMPTY) {
            onClick = new DanmuLoadAction(viewModel, title, anime, episode);
            composer.updateRememberedValue(onClick);
          }
          Buttons.plainButton((Function0) onClick,
              androidx.compose.foundation.layout.d_2.c(EmptyModifier.INSTANCE, 1.0F), false, null, null, null,
              null, ComposableLambdas.rememberComposableLambda(-363991954, new EpisodeTapAction(episode), composer),
              composer, 805306416);
          composer.endReplaceGroup(false);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
