/*
 * Stores the state of a SubtitleManager.downloadSubtitles call across suspensions: its provider,
 * lists, query, iterator, counters and flags, plus the value delivered on resumption.
 */
package app.playback2;

import java.util.Iterator;
import java.util.List;

import subtitle.SubtitleProvider;

public final class SuspendContinuation extends lk.c_2 {
    public SubtitleProvider collector;
    public List items;
    public String query;
    public Iterator iterator;
    public boolean matched;
    public List candidates;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public boolean done;
    public int index;
    public int count;
    public int total;
    public Object result;
    public int labelBits;
    public final SubtitleManager owner;

    public SuspendContinuation(SubtitleManager subtitleManager, lk.c_2 continuation) {
        super(continuation);
        this.owner = subtitleManager;
    }

    // Resumes the suspended downloadSubtitles call with the delivered result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; the lower bits of labelBits stay unchanged, e.g. 2 becomes
        // 0x80000002.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.downloadSubtitles(null, null, false, false, this);
    }
}
