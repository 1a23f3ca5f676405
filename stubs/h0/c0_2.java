package h0;

/** Stand-in for a Compose foundation text session (internal, R8's `h0.c0_2`) that DisposeAction kind 4 marks disposed ({@code f}). No app code makes one. */
public final class c0_2 {
    public boolean f;
}
