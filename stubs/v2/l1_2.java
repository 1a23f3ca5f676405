package v2;

/** Stand-in for a compose-ui holder (internal, R8's `v2.l1_2`) whose registration handle {@code D} DisposeAction kind 9 disposes. No app code makes one. */
public final class l1_2 {
    public final ni.g0_2 D;

    public l1_2(ni.g0_2 handle) {
        this.D = handle;
    }
}
