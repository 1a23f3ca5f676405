package f1;

public abstract class v0_2 {
    /**
     * material3's LocalContentColor, read as c2.s_2.
     */
    public static final j1.c0_2 a = new j1.c0_2(androidx.compose.material3.ContentColorKt.getLocalContentColor(), c2.s_2::of);
}
