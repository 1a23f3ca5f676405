package j1;

/** Adapter: compose-runtime's DisposableEffectResult under R8's name `j1.h0_2` (dispose() as it is). */
public interface h0_2 extends androidx.compose.runtime.DisposableEffectResult {
}
