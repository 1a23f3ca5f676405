package functions;

/**
 * Adapter, not Kotlin itself: kotlin.jvm.functions.Function1 under the package name the sources give it; also R8's
 * `sk.k_2`, so a call that hands one to androidx.datastore.core.j (LambdaAdapter's onValueChange) takes j's
 * callback constructor.
 */
public interface Function1 extends sk.k_2 {
}
