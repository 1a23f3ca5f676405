package f1;

/** The restart block of MenuComposables.DropdownPopup: composes it again with its arguments. */
public final class g0_2 implements sk.n_2 {
    private final boolean expanded;
    private final w3.y_2 popupPositionProvider;
    private final sk.a_2 onDismissRequest;
    private final w3.z_2 popupProperties;
    private final u.m0_2 contentState;
    private final u.n0_2 contentModel;
    private final r1.c_2 composableContent;
    private final int changed;

    public g0_2(boolean expanded, w3.y_2 popupPositionProvider, sk.a_2 onDismissRequest, w3.z_2 popupProperties,
            u.m0_2 contentState, u.n0_2 contentModel, r1.c_2 composableContent, int changed) {
        this.expanded = expanded;
        this.popupPositionProvider = popupPositionProvider;
        this.onDismissRequest = onDismissRequest;
        this.popupProperties = popupProperties;
        this.contentState = contentState;
        this.contentModel = contentModel;
        this.composableContent = composableContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.ui.MenuComposables.DropdownPopup(expanded, popupPositionProvider, onDismissRequest, popupProperties,
                contentState, contentModel, composableContent, (j1.s_2) composer, j1.b_2.B(changed | 1));
        return fk.c0_2.a;
    }
}
