package f1;

/** The restart block of MenuComposables.SelectionMenu: composes it again with its arguments. */
public final class q2_2 implements sk.n_2 {
    private final int itemCount;
    private final sk.a_2 onClick;
    private final sk.k_2 onItemSelected;
    private final sk.k_2 onDismiss;
    private final r1.c_2 content;
    private final r1.c_2 menuContent;
    private final int changed;

    public q2_2(int itemCount, sk.a_2 onClick, sk.k_2 onItemSelected, sk.k_2 onDismiss, r1.c_2 content,
            r1.c_2 menuContent, int changed) {
        this.itemCount = itemCount;
        this.onClick = onClick;
        this.onItemSelected = onItemSelected;
        this.onDismiss = onDismiss;
        this.content = content;
        this.menuContent = menuContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.ui.MenuComposables.SelectionMenu(itemCount, onClick, onItemSelected, onDismiss, content, menuContent,
                (j1.s_2) composer, j1.b_2.B(changed | 1));
        return fk.c0_2.a;
    }
}
