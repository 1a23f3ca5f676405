package functions;

/** Adapter, not Kotlin itself: kotlin.jvm.functions.Function2 under the package name the sources give it. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
