package app.ui;

/**
 * The confirm button's action of MenuComposables.DurationPickerDialog (ScreenContentLambda variant 0): reports the
 * field's duration through onConfirm and closes the dialog (MenuComposables.confirmDuration).
 */
public final class ConfirmAction implements sk.a_2 {
    private final sk.a_2 onDismiss;
    private final sk.k_2 onConfirm;
    private final j1.a1 state;

    public ConfirmAction(Object onDismiss, Object onConfirm, Object state) {
        this.onDismiss = (sk.a_2) onDismiss;
        this.onConfirm = (sk.k_2) onConfirm;
        this.state = (j1.a1) state;
    }

    @Override
    public Object a() {
        MenuComposables.confirmDuration(onDismiss, onConfirm, state);
        return fk.c0_2.a;
    }
}
