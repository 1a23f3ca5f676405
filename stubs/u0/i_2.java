package u0;

import android.view.inputmethod.InputMethodManager;

/**
 * Stand-in for the Compose text-input holder R8 named u0.i_2, with what ActionSink kind 4 reads: its view D
 * and its input method manager p(); androidx.datastore.core.j also uses it as a text field's edit processor
 * (j(commands) applies edit commands) and as an undo-stack node (D the next node, E the value). No app code
 * makes one.
 */
public class i_2 {
    public Object D;
    public Object E;
    public InputMethodManager inputMethodManager;
    public final androidx.compose.ui.text.input.EditProcessor processor = new androidx.compose.ui.text.input.EditProcessor();

    public i_2() {
    }

    public i_2(int kind, Object next, Object value) {
        this.D = next;
        this.E = value;
    }

    @SuppressWarnings("unchecked")
    public androidx.compose.ui.text.input.TextFieldValue j(java.util.List commands) {
        return processor.apply(commands);
    }

    public InputMethodManager p() {
        return inputMethodManager;
    }
}
