/*
 * Coroutine body that asks for the next page of online subtitle results while a load condition
 * holds. create copies the five captured values into a fresh instance for a new continuation, and
 * invoke builds one and runs invokeSuspend with Unit. invokeSuspend compares the position last
 * requested, kept in requestedPositionState, with the pagination's next position, so onLoadMore
 * fires at most once per position while the condition stays true.
 */
package app.player.ui2;

import com.ixvivan.player.models.OnlineSubtitlePagination;
import com.ixvivan.player.models.OnlineSubtitleProvider;

public final class PaginationLoader extends lk.i_2 implements sk.n_2 {
    public final OnlineSubtitlePagination pagination;
    public final OnlineSubtitleProvider provider;
    public final sk.a_2 onLoadMore;
    public final j1.w2 shouldLoadState;
    public final j1.a1 requestedPositionState;

    public PaginationLoader(OnlineSubtitlePagination onlineSubtitlePagination, OnlineSubtitleProvider onlineSubtitleProvider, sk.a_2 onLoadMore, j1.w2 shouldLoadState, j1.a1 requestedPositionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pagination = onlineSubtitlePagination;
        this.provider = onlineSubtitleProvider;
        this.onLoadMore = onLoadMore;
        this.shouldLoadState = shouldLoadState;
        this.requestedPositionState = requestedPositionState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PaginationLoader(this.pagination, this.provider, this.onLoadMore, this.shouldLoadState, this.requestedPositionState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PaginationLoader) create((nn.u_2) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(fk.c0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        vd.e_2.c0(result);
        if (!((Boolean) this.shouldLoadState.getValue()).booleanValue()) {
            // Clearing the remembered position when loading is off means that once it turns on
            // again, the same next position is requested anew.
            this.requestedPositionState.setValue(null);
            return fk.c0_2.a;
        }
        OnlineSubtitlePagination onlineSubtitlePagination = this.pagination;
        if (onlineSubtitlePagination != null) {
            int nextPosition = onlineSubtitlePagination.getNextPosition();
            // Only one provider constant qualifies. A load is also skipped while one is already in
            // progress or when no more results are available.
            if (this.provider == OnlineSubtitleProvider.Assrt && onlineSubtitlePagination.getHasMore() && !onlineSubtitlePagination.isLoadingMore()) {
                Integer num = (Integer) this.requestedPositionState.getValue();
                // Request each page position only once
                if (num == null || num.intValue() != nextPosition) {
                    // Example: with 20 stored and a next position of 20, nothing happens; with a
                    // next position of 40, 40 is stored first and then onLoadMore is called.
                    this.requestedPositionState.setValue(new Integer(nextPosition));
                    this.onLoadMore.a();
                }
            }
        }
        return fk.c0_2.a;
    }
}
