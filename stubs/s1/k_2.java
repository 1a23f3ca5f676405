package s1;

/** Adapter, not Compose itself: rememberSaveable under R8's merged name `s1.k_2.c`. */
public final class k_2 {
    private k_2() {}

    /** rememberSaveable(*inputs, saver = saver, init = init), the key left to its default */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object c(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, sk.a_2 init, j1.s_2 composer, int changed) {
        Object value = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, null, init, composer.real, changed, 4);
        composer.sync();
        return value;
    }
}
