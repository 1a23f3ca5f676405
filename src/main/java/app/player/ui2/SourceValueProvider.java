package app.player.ui2;

/**
 * Variants 0 and 2 read the value of source.d. Variant 3, variant 1 and any other variant call
 * source.f().
 */
public final class SourceValueProvider implements sk.a_2 {
    public final int variant;
    public final v.r1_2 source;

    public SourceValueProvider(v.r1_2 source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
            case 2:
                return this.source.d.getValue();
            case 1:
            default:
                return this.source.f();
            case 3:
                return this.source.f();
        }
    }
}
