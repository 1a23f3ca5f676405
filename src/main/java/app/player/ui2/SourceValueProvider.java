package app.player.ui2;

/**
 * Variants 0 and 2 read the transition's target state. Variant 3, variant 1 and any other variant read
 * its current state.
 */
public final class SourceValueProvider implements sk.a_2 {
    public final int variant;
    public final androidx.compose.animation.core.Transition source;

    public SourceValueProvider(androidx.compose.animation.core.Transition source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
            case 2:
                return this.source.getTargetState();
            case 1:
            default:
                return this.source.getCurrentState();
            case 3:
                return this.source.getCurrentState();
        }
    }
}
