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

    /**
     * copy (d: the selected text to the clipboard g, the cursor to the selection's end when cancelSelection), paste
     * (o: the text of the clipboard entry w in place of the selection) and cut (f): key commands of
     * androidx.datastore.core.j kind 13.
     */
    public void d(boolean cancelSelection) {
        if (f3.o0_2.c(m().b)) return;
        if (g != null) {
            ((v2.h_2) g).a(c0.c_2.a(al.f0_2.K(m())));
        }
        if (cancelSelection) {
            int end = f3.o0_2.e(m().b);
            c.invoke(e(m().a, ((long) end << 32) | (end & 0xffffffffL)));
        }
    }

    public void o() {
        Object entry = w != null ? w.getValue() : null;
        if (!(entry instanceof v2.e1_2) || ((v2.e1_2) entry).a.getItemCount() == 0) return;
        CharSequence text = ((v2.e1_2) entry).a.getItemAt(0).getText();
        if (text == null) return;
        replaceSelection(text);
    }

    public void f() {
        if (f3.o0_2.c(m().b)) return;
        d(false);
        replaceSelection("");
    }

    private void replaceSelection(CharSequence text) {
        int start = f3.o0_2.f(m().b);
        int end = f3.o0_2.e(m().b);
        String current = m().a.D;
        int cursor = start + text.length();
        c.invoke(e(current.substring(0, start) + text + current.substring(end), ((long) cursor << 32) | (cursor & 0xffffffffL)));
    }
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
