package f1;

/**
 * Adapter: material3's ColorSchemeKt under R8's name; {@code a} = LocalColorScheme (Kotlin-internal, so held
 * here in Java), read as an {@link s0_2}.
 */
public final class t0_2 {
    private t0_2() {}

    public static final j1.c0_2 a = new j1.c0_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(),
            scheme -> new s0_2((androidx.compose.material3.ColorScheme) scheme));
}
