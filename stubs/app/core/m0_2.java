package app.core;

/**
 * Stand-in under R8's name `app.core.m0_2` for datatransport's merged cursor steps (not in the build's
 * dependencies). Kind 4 is loadClientMetrics' step over the dropped-event rows; datatransport's tables are
 * not in this build, so it cannot run.
 */
public final class m0_2 implements dd.h_2.Step {
    public final Object store;
    public final Object drops;
    public final Object builder;
    public final int kind;

    public m0_2(Object store, Object drops, Object builder, int kind) {
        this.store = store;
        this.drops = drops;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
