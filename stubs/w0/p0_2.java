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
        public final f3.g_2 a;
        public final long b;

        public Value(CharSequence a, long b) {
            this.a = f3.g_2.of(a);
            this.b = b;
        }
    }

    public Value value = new Value("", 0L);
    public Object g;
    public Function1<Value, Unit> c = v -> Unit.INSTANCE;
    public f3.o0_2 v;
    public l0.a0 handleState = l0.a0.None;
    /** Whether the field is editable (l), the clipboard's entry (w), the layout (d) and whether it has focus (j). */
    public j1.a1 l;
    public j1.a1 w;
    public l0.l0_2 d;
    public boolean focused;

    public boolean j() {
        return focused;
    }

    /** copy (d, cancelling the selection when asked), paste (o) and cut (f): key commands of androidx.datastore.core.j kind 13. */
    public int copies;
    public int pastes;
    public int cuts;

    public void d(boolean cancelSelection) {
        copies++;
    }

    public void o() {
        pastes++;
    }

    public void f() {
        cuts++;
    }
    /** offsetMapping */
    public Object b;

    public Value m() {
        return value;
    }

    public void p(l0.a0 state) {
        handleState = state;
    }

    public static Value e(CharSequence text, long selection) {
        return new Value(text, selection);
    }
}
