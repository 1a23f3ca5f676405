package l0;

/**
 * Plain stand-in for Compose foundation's TextFieldKeyInput (internal there) under R8's `l0.x0_2`: the field's state a,
 * its selection manager b, singleLine e, the undo manager h, onValueChange k, the IME action l; a(commands) applies
 * edit commands (k3.a_2 ones by their real command) in its edit processor and hands the new value to k. Nothing in
 * the build makes the androidx.datastore.core.j kinds that read it.
 */
public class x0_2 {
    public l0_2 a = new l0_2();
    public w0.p0_2 b = new w0.p0_2();
    public boolean e;
    public g1_2 h;
    public kotlin.jvm.functions.Function1<Object, Object> k = value -> kotlin.Unit.INSTANCE;
    public int l;
    public final u0.i_2 processor = new u0.i_2();

    public void a(java.util.List commands) {
        java.util.List<Object> real = new java.util.ArrayList<>();
        for (Object command : commands) {
            real.add(command instanceof k3.a_2 ? ((k3.a_2) command).real : command);
        }
        k.invoke(processor.j(real));
    }
}
