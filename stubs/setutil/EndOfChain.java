package setutil;

/** Plain stand-in for the Compose runtime's persistent ordered set's end-of-chain marker (internal there), under the name androidx.lifecycle.l0_2 gives it. */
public final class EndOfChain {
    public static final EndOfChain INSTANCE = new EndOfChain();

    private EndOfChain() {}
}
