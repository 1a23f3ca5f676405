package l0;

/** Plain stand-in for Compose foundation's text-field undo manager (internal there) under R8's `l0.g1_2`: undo stack a, redo stack b (u0.i_2 nodes), the stacked text length c; a(value) records a value. Nothing in the build makes the androidx.datastore.core.j kinds that read it. */
public class g1_2 {
    public u0.i_2 a;
    public u0.i_2 b;
    public int c;

    public void a(androidx.compose.ui.text.input.TextFieldValue value) {
        a = new u0.i_2(21, a, value);
        c += value.getText().length();
        b = null;
    }
}
