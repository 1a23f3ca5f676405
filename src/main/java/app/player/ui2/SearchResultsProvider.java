/*
 * Kind 0 returns the filtered search results. It needs a DanmuAnimeSearchState in searchState and
 * a Set in selectedFilters, and it falls back to gk.v_2.C when the state is not a ResultState or
 * filtering returns null. Kind 1 writes TRUE and FALSE to the two states, and any other kind
 * writes FALSE to both. These kinds return the unit value, not a list.
 */
package app.player.ui2;

import com.ixvivan.player.models.DanmuAnimeSearchState;
import com.ixvivan.player.models.DanmuAnimeSearchStateKt;

import java.util.List;
import java.util.Set;

public final class SearchResultsProvider implements sk.a_2 {
    public final int kind;
    /**
     * The field names describe kind 0 only; for kinds 1 and 2, both fields hold Booleans.
     */
    public final j1.a1 searchState;
    public final j1.a1 selectedFilters;

    public SearchResultsProvider(j1.a1 mutableState, j1.a1 mutableState2, int i) {
        this.kind = i;
        this.searchState = mutableState;
        this.selectedFilters = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                DanmuAnimeSearchState danmuAnimeSearchState = (DanmuAnimeSearchState) this.searchState.getValue();
                DanmuAnimeSearchState.ResultState resultState = danmuAnimeSearchState instanceof DanmuAnimeSearchState.ResultState ? (DanmuAnimeSearchState.ResultState) danmuAnimeSearchState : null;
                if (resultState != null) {
                    // The current filter set is read on every call, so the result follows the
                    // latest selection.
                    List filteredData = DanmuAnimeSearchStateKt.filteredData(resultState, (Set) this.selectedFilters.getValue());
                    if (filteredData != null) {
                        return filteredData;
                    }
                }
                return gk.v_2.C;
            case 1:
                this.searchState.setValue(Boolean.TRUE);
                this.selectedFilters.setValue(Boolean.FALSE);
                break;
            default:
                this.searchState.setValue(Boolean.FALSE);
                this.selectedFilters.setValue(Boolean.FALSE);
                break;
        }
        return fk.c0_2.a;
    }
}
