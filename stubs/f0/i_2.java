package f0;

import androidx.compose.foundation.lazy.LazyListScope;

/** Facade: LazyListScope's item$default under R8's name `f0.i_2` (the scope is the real one). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 {
    private i_2() {}

    /** item(key = null, contentType = null, content) */
    public static void n(LazyListScope scope, Object content) {
        scope.item(null, null, (kotlin.jvm.functions.Function3) content);
    }
}
