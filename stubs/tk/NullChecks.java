package tk;

/** Adapter, not Kotlin itself: kotlin.jvm.internal.Intrinsics under the name the sources give it. */
public final class NullChecks {
    private NullChecks() {}

    /** Intrinsics.checkNotNullParameter */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
