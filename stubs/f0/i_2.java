package f0;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Facade: foundation's LazyListScope members under R8's name `f0.i_2`. Static members only: the scope itself is
 * the runtime's, so a variable of it is declared {@link LazyListScope}, not {@code f0.i_2}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i_2 {
    private i_2() {}

    /** LazyListScope.item(key = null, contentType = null, content) */
    public static void n(LazyListScope scope, Object content) {
        scope.item(null, null, (kotlin.jvm.functions.Function3) r1.c_2.content(content));
    }
}
