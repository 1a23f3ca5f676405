package app.core;

/**
 * Stand-in under R8's name `app.core.l1_2` for datatransport's merged store steps (not in the build's
 * dependencies). Kind 26 is loadActiveContexts' step; datatransport's tables are not in this build, so it
 * cannot run.
 */
public final class l1_2 implements dd.h_2.Step {
    public final int kind;

    public l1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
