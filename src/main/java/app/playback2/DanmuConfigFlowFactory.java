package app.playback2;

import com.ixvivan.player.models.DanmuAnimeSearchState;
import com.ixvivan.player.models.DanmuUrl;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Builds a fresh flow per call, with variant choosing the source. Config values are read once, at
 * call time.
 */
public final class DanmuConfigFlowFactory implements sk.a_2 {
  public final int variant;
  public final DanmuRepository repository;

  public DanmuConfigFlowFactory(DanmuRepository repository, int variant) {
    this.variant = variant;
    this.repository = repository;
  }

  @Override
  public final Object a() {
    switch (this.variant) {
      case 0:
        return new qn.r0_2(this.repository.getAnimeState());
      case 1:
        Iterable urls = this.repository.configProvider.getDanmuConfig().getUrls();
        ArrayList arrayList = new ArrayList(gk.r.q(urls, 10));
        // Collects each configured entry's URL string in iteration order.
        Iterator<DanmuUrl> it = urls.iterator();
        while (it.hasNext()) {
          arrayList.add(it.next().getUrl());
        }
        return qn.k_2.b(gk.q.i1(arrayList));
      case 2:
        return new qn.r0_2((qn.p0_2) this.repository.animeIdFlow.getValue());
      case 3:
        return new qn.r0_2(this.repository.getEpisodeState());
      case 4:
        return new qn.r0_2((qn.p0_2) this.repository.episodeIdFlow.getValue());
      case 5:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getMaxScrollLines());
      case 6:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getMaxTopLines());
      case 7:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getMaxBottomLines());
      case 8:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getMaximumOnScreen());
      case 9:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getScrollSpeed());
      case 10:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getTextScale());
      case 11:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getTextTransparency());
      case 12:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getTextBold());
      case 13:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getMergeDuplicates());
      case 14:
        return qn.k_2.b(this.repository.configProvider.getDanmuConfig().getPreventOverlap());
      case 15:
        return qn.k_2.b(new DanmuAnimeSearchState.IdleState(this.repository.title));
      // Every variant above 15, and any negative one, falls through to the match state.
      default:
        return new qn.r0_2(this.repository.getMatchState());
    }
  }
}
