package runtime;

/** Adapter, not Compose itself: DisposableEffectResult (what a DisposableEffect's block returns; dispose()) under the name the sources give it. */
public interface DisposableHandle extends androidx.compose.runtime.DisposableEffectResult {
}
