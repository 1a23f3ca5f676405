package h0;

/** Stand-in for a Compose foundation text state (internal, R8's `h0.h0_2`) whose pending request {@code c} DisposeAction kind 3 drops. No app code makes one. */
public final class h0_2 {
    public b6.b_2 c;
}
