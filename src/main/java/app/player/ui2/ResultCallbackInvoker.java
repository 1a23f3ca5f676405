/*
 * Zero-argument callback that passes the captured search result to onResult when a() runs, then
 * returns Unit and discards whatever onResult returned.
 */
package app.player.ui2;

import com.ixvivan.player.models.OnlineSubtitleSearchResult;

public final class ResultCallbackInvoker implements sk.a_2 {
    public final sk.k_2 onResult;
    public final OnlineSubtitleSearchResult result;

    public ResultCallbackInvoker(sk.k_2 onResult, OnlineSubtitleSearchResult onlineSubtitleSearchResult) {
        this.onResult = onResult;
        this.result = onlineSubtitleSearchResult;
    }

    @Override
    public final Object a() {
        this.onResult.invoke(this.result);
        return fk.c0_2.a;
    }
}
