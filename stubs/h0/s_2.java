package h0;

/** Stand-in for a Compose foundation text holder (internal, R8's `h0.s_2`) whose callback {@code d} DisposeAction kind 2 clears. No app code makes one. */
public final class s_2 {
    public Object d;
}
