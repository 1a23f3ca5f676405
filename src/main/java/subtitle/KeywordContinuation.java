/*
 * On resumption, stores the delivered value, sets the sign bit of resumeFlags and re-enters
 * OpenSubtitlesProvider.downloadFile with null arguments and this object.
 */
package subtitle;

import lk.c_2;

// Suspend state of OpenSubtitlesProvider.downloadFile.
public final class KeywordContinuation extends c_2 {
    /**
     * Never written by this class; only invokeSuspend touches result and resumeFlags here.
     */
    public String keyword;
    public Object result;
    public final OpenSubtitlesProvider service;
    public int resumeFlags;

    public KeywordContinuation(OpenSubtitlesProvider openSubtitlesProvider, c_2 continuation) {
        super(continuation);
        this.service = openSubtitlesProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.service.downloadFile(null, null, this);
    }
}
