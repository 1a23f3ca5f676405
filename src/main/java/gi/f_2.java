package gi;

/**
 * The keyboard action of the app's search field (androidx.datastore.core.j kind 1): the field's text goes to the
 * search callback, then onDone runs.
 */
public final class f_2 {
    private f_2() {}

    public static void f(sk.a_2 onDone, kotlin.jvm.functions.Function1<Object, Object> onSearch, j1.a1 state) {
        Object value = state.getValue();
        onSearch.invoke(value instanceof androidx.compose.ui.text.input.TextFieldValue
                ? ((androidx.compose.ui.text.input.TextFieldValue) value).getText() : value);
        onDone.a();
    }
}
