package o0;

/** Stand-in: the Compose context-menu holder whose callback (d) ActionDispatcher's last kind (a library kind nothing in the build makes) calls. */
public final class d_2 {
    public final kotlin.jvm.functions.Function1<Object, Object> d;

    public d_2(kotlin.jvm.functions.Function1<Object, Object> d) {
        this.d = d;
    }
}
