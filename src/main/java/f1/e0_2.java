package f1;

/** App actions that R8 merged into one class; kind 3 is a switch row's click (SubtitleUiKt.SwitchRow): the opposite of checked. */
public final class e0_2 implements sk.a_2 {
    private final sk.k_2 onCheckedChange;
    private final boolean checked;
    private final int kind;

    public e0_2(sk.k_2 onCheckedChange, boolean checked, int kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind != 3) {
            throw new IllegalStateException("f1.e0_2 kind " + kind + " is not written yet");
        }
        onCheckedChange.invoke(Boolean.valueOf(!checked));
        return kotlin.Unit.INSTANCE;
    }
}
