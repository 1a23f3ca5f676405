package t8;

import androidx.lifecycle.SavedStateHandle;

/** Plain stand-in for navigation's saved-state view model (private to the library) under R8's `t8.a_2`. */
public final class a_2 extends androidx.lifecycle.ViewModel {
    public final SavedStateHandle handle;

    public a_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
