/*
 * When resumed, saves the delivered value in result, sets the sign bit of resumeFlags and calls
 * OpenSubtitlesProvider.search again with null arguments and this object.
 */
package subtitle;

import lk.c_2;

// Suspend state of OpenSubtitlesProvider.search.
public final class DataContinuation extends c_2 {
    public Object result;
    public final OpenSubtitlesProvider service;
    public int resumeFlags;

    public DataContinuation(OpenSubtitlesProvider openSubtitlesProvider, c_2 continuation) {
        super(continuation);
        this.service = openSubtitlesProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.service.search(null, null, this);
    }
}
