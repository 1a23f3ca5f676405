package j1;

/** Adapter: Composer.Companion under R8's name; {@code a} = Composer.Empty. */
public final class n_2 {
    private n_2() {}

    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
