package f1;

/** Restart block (composer, changed) of SubtitleUiKt.OptionRow: runs it again with the same arguments. */
public final class i0_2 implements kotlin.jvm.functions.Function2 {
    private final boolean enabled;
    private final String title;
    private final String value;
    private final java.util.List options;
    private final Object selected;
    private final sk.k_2 onSelect;
    private final int changed;
    private final int defaults;

    public i0_2(boolean enabled, String title, String value, java.util.List options, Object selected, sk.k_2 onSelect,
            int changed, int defaults) {
        this.enabled = enabled;
        this.title = title;
        this.value = value;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        app.player.ui2.SubtitleUiKt.OptionRow(enabled, title, value, options, selected, onSelect, (j1.s_2) composer,
                j1.b_2.B(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
