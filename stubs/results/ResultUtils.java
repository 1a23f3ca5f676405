package results;

/** Adapter, not Kotlin itself: kotlin.ResultKt's throwOnFailure under the class name the sources give it. */
public final class ResultUtils {
    private ResultUtils() {}

    /** throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** navigation-compose's LocalOwnersProvider(entry, saveableStateHolder, content) */
    public static void render(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder holder,
            Object content, Object composer, int changed) {
        androidx.navigation.compose.NavBackStackEntryProviderKt.LocalOwnersProvider(entry, holder,
                (kotlin.jvm.functions.Function2) r1.c_2.content(content), j1.s_2.unwrap(composer), 0);
        if (composer instanceof j1.s_2) ((j1.s_2) composer).sync();
    }
}
