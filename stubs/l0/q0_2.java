package l0;

/** Plain stand-in for Compose foundation's text context-menu item enum (internal there) under R8's `l0.q0_2`: each item's key C, label string D and icon attribute E. */
public enum q0_2 {
    Autofill(android.R.string.autofill, 0);

    public final Object C;
    public final int D;
    public final int E;

    q0_2(int label, int icon) {
        this.C = this;
        this.D = label;
        this.E = icon;
    }
}
