package j1;

/**
 * Adapter: Composer.Companion under R8's name; {@code a} = Composer.Empty as the app sees it (a {@link v0_2});
 * {@code s_2.O()} gives it wherever the runtime's rememberedValue is the runtime's Empty.
 */
public final class n_2 {
    private n_2() {}

    public static final v0_2 a = new v0_2(null, "Empty");

    /** The runtime's Composer.Empty. */
    public static final Object REAL = androidx.compose.runtime.Composer.Companion.getEmpty();
}
