package app.ui;

/** The restart block of MenuComposables.AnchoredPopup: composes it again with its arguments. */
public final class PopupDropdownLambda implements sk.n_2 {
    private final v1.r modifier;
    private final boolean expanded;
    private final v1.j alignment;
    private final long offset;
    private final sk.a_2 onDismissRequest;
    private final w3.z_2 popupProperties;
    private final u.m0_2 contentState;
    private final u.n0_2 contentModel;
    private final r1.c_2 composableContent;
    private final int changed;

    public PopupDropdownLambda(v1.r modifier, boolean expanded, v1.j alignment, long offset, sk.a_2 onDismissRequest,
            w3.z_2 popupProperties, u.m0_2 contentState, u.n0_2 contentModel, r1.c_2 composableContent, int changed) {
        this.modifier = modifier;
        this.expanded = expanded;
        this.alignment = alignment;
        this.offset = offset;
        this.onDismissRequest = onDismissRequest;
        this.popupProperties = popupProperties;
        this.contentState = contentState;
        this.contentModel = contentModel;
        this.composableContent = composableContent;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MenuComposables.AnchoredPopup(modifier, expanded, alignment, offset, onDismissRequest, popupProperties,
                contentState, contentModel, composableContent, (j1.s_2) composer, j1.b_2.B(changed | 1));
        return fk.c0_2.a;
    }
}
