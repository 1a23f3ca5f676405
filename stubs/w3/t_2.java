package w3;

/**
 * Stand-in for Compose's DialogWrapper (internal to compose-ui) under R8's name `w3.t_2`: a ComponentDialog,
 * so show() and dismiss() are the real ones. Only Compose's own Dialog makes one; SuspendTaskLambda kind 6
 * shows it.
 */
public abstract class t_2 extends androidx.activity.ComponentDialog {
    /** The dialog's content view (DialogLayout). */
    public r J;

    protected t_2(android.content.Context context) {
        super(context);
    }
}
