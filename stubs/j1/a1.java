package j1;

import androidx.compose.runtime.MutableState;

/** Wrapper adapter: MutableState as the decompiled Java names it (`j1.a1`); see {@link w2}. */
public interface a1 extends w2, MutableState<Object> {
}
