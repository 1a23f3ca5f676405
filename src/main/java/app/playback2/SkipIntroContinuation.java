/*
 * Continuation for DanmuAnimeDetailsViewModel.loadDetails. On resume, it stores the result, sets
 * the sign bit of labelState and calls loadDetails again with the same owner, a null argument and
 * itself.
 */
package app.playback2;

import continuations.ContinuationImpl;

public final class SkipIntroContinuation extends ContinuationImpl {
    public String title;
    public String sourceUrl;
    public Object result;
    public int labelState;
    public final DanmuAnimeDetailsViewModel owner;

    public SkipIntroContinuation(DanmuAnimeDetailsViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return DanmuAnimeDetailsViewModel.loadDetails(this.owner, null, this);
    }
}
