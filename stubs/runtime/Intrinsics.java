package runtime;

/** Adapter, not Kotlin itself: kotlin.jvm.internal.Intrinsics under the package name `runtime` that the sources use. */
public final class Intrinsics extends tk.Intrinsics {
    private Intrinsics() {}
}
