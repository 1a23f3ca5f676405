package f1;

/** App actions that R8 merged into one class; kind 1 is the file list's back action (SubtitleUiKt.SubtitleFileSelection). */
public final class j1_2 implements sk.a_2 {
    private final int kind;
    private final sk.a_2 onClose;
    private final boolean busy;

    public j1_2(int kind, sk.a_2 onClose, boolean busy) {
        this.kind = kind;
        this.onClose = onClose;
        this.busy = busy;
    }

    @Override
    public final Object a() {
        if (kind != 1) {
            throw new IllegalStateException("f1.j1_2 kind " + kind + " is not written yet");
        }
        // Back closes the file list, except while a download runs (the close button is disabled then too).
        if (!busy) {
            onClose.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
