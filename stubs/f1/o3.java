package f1;

/** Adapter: material3's ShapesKt under R8's name; {@code a} = LocalShapes, read as an {@link n3_2}. */
public final class o3 {
    private o3() {}

    public static final j1.c0_2 a = new j1.c0_2(androidx.compose.material3.ShapesKt.getLocalShapes(),
            shapes -> new n3_2((androidx.compose.material3.Shapes) shapes));
}
