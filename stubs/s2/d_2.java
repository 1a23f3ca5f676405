package s2;

/** Adapter: ui's AlignmentLineKt under R8's name `s2.d_2`; {@code a} = FirstBaseline. */
public final class d_2 {
    private d_2() {}

    public static final androidx.compose.ui.layout.HorizontalAlignmentLine a =
            androidx.compose.ui.layout.AlignmentLineKt.getFirstBaseline();
}
