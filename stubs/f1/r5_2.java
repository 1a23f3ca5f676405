package f1;

/** Adapter: material3's TypographyKt under R8's name; {@code a} = LocalTypography, read as a {@link q5_2}. */
public final class r5_2 {
    private r5_2() {}

    public static final j1.c0_2 a = new j1.c0_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            typography -> new q5_2((androidx.compose.material3.Typography) typography));
}
