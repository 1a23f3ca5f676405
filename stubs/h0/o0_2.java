package h0;

/** Stand-in: the Compose lazy-layout saveable-state holder that ActionDispatcher kind 6 (a library kind nothing in the build makes) creates. */
public final class o0_2 {
    public final s1.f_2 registry;
    public final java.util.Map restored;
    public final s1.c_2 holder;

    public o0_2(s1.f_2 registry, java.util.Map restored, s1.c_2 holder) {
        this.registry = registry;
        this.restored = restored;
        this.holder = holder;
    }
}
