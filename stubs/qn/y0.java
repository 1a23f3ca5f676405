package qn;

import kotlinx.coroutines.flow.SharingStarted;

/** Adapter, not kotlinx.coroutines itself: SharingStarted's companion values under R8's name `qn.y0`. */
public final class y0 {
    private y0() {}

    /** SharingStarted.Eagerly */
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    /** SharingStarted.Lazily */
    public static final SharingStarted b = SharingStarted.Companion.getLazily();
}
