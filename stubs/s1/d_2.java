package s1;

import java.util.Map;

/**
 * Plain stand-in for compose-runtime-saveable's SaveableStateHolderImpl (private to the library) under
 * R8's `s1.d_2`: its saver restores it from the saved states. Nothing in the build makes one.
 */
public final class d_2 {
    public final Map savedStates;
    /** The saved states not yet restored (C) and the registered entries by key (D). */
    public final Map C = new java.util.HashMap();
    public final s.g0_2 D = new s.g0_2();

    public d_2(Map savedStates) {
        this.savedStates = savedStates;
    }
}
