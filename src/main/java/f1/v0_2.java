package f1;

public abstract class v0_2 {
    /**
     * Built from u0_2.C, so each default comes from u0_2.a().
     */
    public static final j1.c0_2 a = new j1.c0_2(u0_2.C);
}
