package w0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager (internal; R8's w0.p0_2) with the members its
 * merged copy lambda (StateEmitter mode 1) uses: the field value m() (text a, selection b as a packed
 * f3.o0_2), the clipboard g, onValueChange c, the last selection v and setHandleState p; e makes a field
 * value. No app code makes one.
 */
public final class p0_2 {
    /** A text field value: its text and its selection. */
    public static final class Value {
        public final CharSequence a;
        public final long b;

        public Value(CharSequence a, long b) {
            this.a = a;
            this.b = b;
        }
    }

    public Value value = new Value("", 0L);
    public Object g;
    public Function1<Value, Unit> c = v -> Unit.INSTANCE;
    public f3.o0_2 v;
    public l0.a0 handleState = l0.a0.None;
    /** offsetMapping */
    public Object b;

    public Value m() {
        return value;
    }

    /** Whether the selection is being edited (enterSelectionMode / exitSelectionMode). */
    public boolean selectionMode;
    /** Whether the floating toolbar is shown. */
    public boolean showFloatingToolbar;

    /** enterSelectionMode(showFloatingToolbar) */
    public void h(boolean showToolbar) {
        selectionMode = true;
        showFloatingToolbar = showToolbar;
    }

    /** setShowFloatingToolbar */
    public void s(boolean show) {
        showFloatingToolbar = show;
    }

    public void p(l0.a0 state) {
        handleState = state;
    }

    /** hideSelectionToolbar: this stand-in shows none. */
    public void n() {
    }

    public static Value e(CharSequence text, long selection) {
        return new Value(text, selection);
    }
}
