package k3;

/** Adapter: Compose's CommitTextCommand(text, newCursorPosition) as R8 names it (`k3.a_2`), holding the real command. */
public class a_2 {
    public final androidx.compose.ui.text.input.CommitTextCommand real;

    public a_2(String text, int newCursorPosition) {
        this.real = new androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition);
    }
}
