package savedstate;

import android.os.Bundle;

/** Wrapper adapter: a back-stack entry's arguments (navigation's SavedState, a Bundle here) as the sources name them; {@code bundle()} is the Bundle, or null. */
public final class Arguments {
    private final Bundle bundle;

    public Arguments(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The arguments' Bundle, or null */
    public Bundle bundle() {
        return bundle;
    }
}
