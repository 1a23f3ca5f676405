package n0;

/** Plain stand-in for Compose foundation's text context-menu builder (internal there) under R8's `n0.a_2`: the entries a. Nothing in the build makes the androidx.datastore.core.j kinds that use it. */
public class a_2 {
    public final s.c0_2 a = new s.c0_2();
}
