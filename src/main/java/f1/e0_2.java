package f1;

/**
 * Switch-row clicks that R8 merged into one class; each hands the switch's callback the opposite of the checked
 * value it was made with. Kinds: 1 DanmuScreens.switchSetting's row, 3 SubtitleUiKt.SwitchRow's row.
 */
public final class e0_2 implements sk.a_2 {
    private final sk.k_2 onChange;
    private final boolean checked;
    private final int kind;

    public e0_2(sk.k_2 onChange, boolean checked, int kind) {
        this.onChange = onChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onChange.invoke(Boolean.valueOf(!checked));
        return fk.c0_2.a;
    }
}
