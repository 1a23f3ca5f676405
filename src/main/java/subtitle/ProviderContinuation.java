/*
 * On resumption, stores the delivered value, sets the sign bit of resumeFlags and re-enters
 * SubtitleProvider.searchAndSelect with a null argument and this object.
 */
package subtitle;

import lk.c_2;

// Suspend state of SubtitleProvider.searchAndSelect.
public final class ProviderContinuation extends c_2 {
    public Object result;
    public final SubtitleProvider service;
    public SubtitleProvider providerRequest;
    public int resumeFlags;

    public ProviderContinuation(SubtitleProvider subtitleProvider, c_2 continuation) {
        super(continuation);
        this.service = subtitleProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.service.searchAndSelect(null, this);
    }
}
