package s1;

import java.util.Map;

/**
 * Plain stand-in for compose-runtime-saveable's SaveableStateHolderImpl (private to the library) under
 * R8's `s1.d_2`: its saver restores it from the saved states; app.player.ui2.DisposeAction kind 2 (its
 * provider's dispose step) reads its registries by key. Nothing in the build makes one.
 */
public final class d_2 {
    public final Map savedStates;
    /** The registries of the providers shown, by key. */
    public final androidx.collection.MutableScatterMap<Object, androidx.compose.runtime.saveable.SaveableStateRegistry> registries =
            new androidx.collection.MutableScatterMap<>(6);
    /** As androidx.datastore.core.j kind 16 (a provider's registration) reads them: the saved states C, the registries D. */
    public final Map C;
    public final s.g0_2 D = new s.g0_2(registries);

    public d_2(Map savedStates) {
        this.savedStates = savedStates;
        this.C = savedStates;
    }
}
