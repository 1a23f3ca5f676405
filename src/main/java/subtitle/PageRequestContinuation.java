/*
 * When resumed, keeps the delivered value, sets the sign bit of resumeFlags and calls
 * AssrtSubtitleProvider.search again with null arguments and this object.
 */
package subtitle;

import com.ixvivan.player.models.OnlineSubtitlePageRequest;

import lk.c_2;

// Suspend state of AssrtSubtitleProvider.search.
public final class PageRequestContinuation extends c_2 {
    /**
     * Never assigned in this class; invokeSuspend writes only result and resumeFlags.
     */
    public OnlineSubtitlePageRequest pageRequest;
    public Object result;
    public final AssrtSubtitleProvider service;
    public int resumeFlags;

    public PageRequestContinuation(AssrtSubtitleProvider assrtSubtitleProvider, c_2 continuation) {
        super(continuation);
        this.service = assrtSubtitleProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.service.search(null, null, this);
    }
}
