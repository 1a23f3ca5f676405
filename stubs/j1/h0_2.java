package j1;

/** Adapter: Compose's DisposableEffectResult under R8's name `j1.h0_2` (project classes implement it). */
public interface h0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
