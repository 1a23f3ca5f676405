package u0;

import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the Compose text-input holder R8 named u0.i_2, with what ActionSink kind 4 reads: its view D
 * and its input method manager p(). No app code makes one.
 */
public class i_2 {
    public Object D;
    public InputMethodManager inputMethodManager;

    public InputMethodManager p() {
        return inputMethodManager;
    }
}
