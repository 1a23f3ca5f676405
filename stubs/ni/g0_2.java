package ni;

/** Stand-in for compose-runtime's ObserverHandle (R8's `ni.g0_2`): {@code a()} = dispose. */
public interface g0_2 {
    void a();
}
