package u0;

/**
 * Plain stand-in for a Compose foundation text field node (internal there) under R8's `u0.e_2`, as its merged
 * set-selection lambda (f1.u3_2 mode 6) reads it: the offset mapping {@code W}, whether it is enabled {@code V},
 * the field value {@code T}, the selection manager {@code X} and the callbacks {@code U}. Nothing in the build
 * makes one.
 */
public class e_2 {
    /** An offset mapping: {@code a} maps an original offset to a transformed one. */
    public interface Mapping {
        int a(int offset);
    }

    /** The field's text: {@code D}. */
    public static class Text {
        public String D = "";
    }

    /** A field value: its text {@code a} and selection {@code b} (a packed TextRange). */
    public static class Value {
        public Text a = new Text();
        public long b;
    }

    /** The field's callbacks: {@code v} = onValueChange. */
    public static class Callbacks {
        public kotlin.jvm.functions.Function1<Object, Object> v = value -> kotlin.Unit.INSTANCE;
    }

    public Mapping W = offset -> offset;
    public boolean V;
    public Value T = new Value();
    public w0.p0_2 X = new w0.p0_2();
    public Callbacks U = new Callbacks();
}
