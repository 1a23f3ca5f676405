/*
 * When resumed, saves the delivered value, sets the sign bit of resumeFlags and calls
 * AssrtSubtitleProvider.getDetailFiles again with a null argument and this object.
 */
package subtitle;

import com.ixvivan.player.models.OnlineSubtitleSearchResult;

import lk.c_2;

// Suspend state of AssrtSubtitleProvider.getDetailFiles.
public final class SearchResultContinuation extends c_2 {
    /**
     * Neither searchResult nor label is assigned here; invokeSuspend changes only result and
     * resumeFlags.
     */
    public OnlineSubtitleSearchResult searchResult;
    public int label;
    public Object result;
    public final AssrtSubtitleProvider service;
    public int resumeFlags;

    public SearchResultContinuation(AssrtSubtitleProvider assrtSubtitleProvider, c_2 continuation) {
        super(continuation);
        this.service = assrtSubtitleProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.service.getDetailFiles(null, this);
    }
}
