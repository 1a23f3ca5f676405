package functions;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function4 under the package name the sources give it. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
