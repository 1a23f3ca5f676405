package f1;

/**
 * R8's merged lambda class `f1.q1_2` (a Function1), with the kind the build's callers use: 1, the checkbox of an
 * online subtitle file (file, state of the set of selected file ids): checking adds the file's id to the set,
 * unchecking removes it.
 */
public final class q1_2 implements sk.k_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public q1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("f1.q1_2 kind " + kind + " is not written");
        }
        String id = ((com.ixvivan.player.models.OnlineSubtitleFile) first).getId();
        j1.a1 selectedIds = (j1.a1) second;
        java.util.Set current = (java.util.Set) selectedIds.getValue();
        selectedIds.setValue((Boolean) value ? qp.a_2.P(current, id) : qp.a_2.L(current, id));
        return kotlin.Unit.INSTANCE;
    }
}
