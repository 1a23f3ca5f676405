/*
 * Supplies, through a(), one flow chosen by variant for danmu settings and anime search, all taken
 * from a DanmuAnimeDetailsViewModel. Some variants expose the view model's own mutable flows
 * read-only, so callers see live changes without being able to write them. Others wrap a single
 * danmu config value, or an idle search state, read at the moment a() runs. One instance serves
 * one variant, fixed at construction.
 */
package app.playback2;

import com.ixvivan.player.models.DanmuAnimeSearchState;
import com.ixvivan.player.models.DanmuUrl;

import java.util.ArrayList;
import java.util.Iterator;

public final class DanmuConfigFlowFactory implements sk.a_2 {
  public final int variant;
  public final DanmuAnimeDetailsViewModel repository;

  public DanmuConfigFlowFactory(DanmuAnimeDetailsViewModel repository, int variant) {
    this.variant = variant;
    this.repository = repository;
  }

  @Override
  public final Object a() {
    switch (this.variant) {
      case 0:
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.repository.getMutableUrlFlowA());
      case 1:
        // Copies only the url strings out of the configured DanmuUrl entries, keeping list order.
        Iterable urls = this.repository.getConfig().getDanmuConfig().getUrls();
        ArrayList arrayList = new ArrayList(gk.r.q(urls, 10));
        Iterator<DanmuUrl> it = urls.iterator();
        while (it.hasNext()) {
          arrayList.add(it.next().getUrl());
        }
        return qn.k_2.b(gk.q.i1(arrayList));
      case 2:
        // The outer flow's current value must itself be a MutableStateFlow, or the cast throws
        // ClassCastException. Only that inner flow is exposed, so if the outer value is replaced
        // later, the returned view keeps following the old one.
        return kotlinx.coroutines.flow.FlowKt.asStateFlow((kotlinx.coroutines.flow.MutableStateFlow) this.repository.getActiveUrlsFlow().getValue());
      case 3:
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.repository.getMutableTracks());
      case 4:
        return kotlinx.coroutines.flow.FlowKt.asStateFlow((kotlinx.coroutines.flow.MutableStateFlow) this.repository.getPlaybackStateFlow().getValue());
      case 5:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getMaxScrollLines());
      case 6:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getMaxTopLines());
      case 7:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getMaxBottomLines());
      case 8:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getMaximumOnScreen());
      case 9:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getScrollSpeed());
      case 10:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getTextScale());
      case 11:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getTextTransparency());
      case 12:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getTextBold());
      case 13:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getMergeDuplicates());
      case 14:
        return qn.k_2.b(this.repository.getConfig().getDanmuConfig().getPreventOverlap());
      case 15:
        return qn.k_2.b(new DanmuAnimeSearchState.IdleState(this.repository.getInitialSearchKeyword()));
      // Every variant not listed above, including negative values, lands here.
      default:
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(this.repository.getMutableSearchState());
    }
  }
}
