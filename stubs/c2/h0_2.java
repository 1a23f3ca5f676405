package c2;

/** Adapter: ui-graphics' Shape as the decompiled Java types it (R8's `c2.h0_2`); its one implementer here is c2.i0_2. */
public interface h0_2 extends androidx.compose.ui.graphics.Shape {
}
