/*
 * Copies a node's layout position into two float states when invoked with s2.y_2 coordinates;
 * caseIndex 0 stores the two halves of the position, and any other index stores a top edge and a
 * bottom edge.
 */
package app.ui;

import fk.c0_2;

import j1.f1_2;

public final class OffsetUpdater implements sk.k_2 {
    public final int caseIndex;
    public final f1_2 xState;
    public final f1_2 yState;

    public OffsetUpdater(f1_2 mutableFloatState, f1_2 mutableFloatState2, int i) {
        this.caseIndex = i;
        this.xState = mutableFloatState;
        this.yState = mutableFloatState2;
    }

    @Override
    public final Object invoke(Object obj) {
        s2.y_2 layoutCoordinates = (s2.y_2) obj;
        switch (this.caseIndex) {
            case 0: {
                // The long from r(0L) packs two floats: the high 32 bits go to xState and the low
                // 32 bits to yState, each read back with Float.intBitsToFloat.
                long localToRoot = layoutCoordinates.r(0L);
                this.xState.h(Float.intBitsToFloat((int) (localToRoot >> 32)));
                this.yState.h(Float.intBitsToFloat((int) (localToRoot & 4294967295L)));
                break;
            }
            default: {
                long localToRoot2 = layoutCoordinates.r(0L);
                long size = layoutCoordinates.l();
                // Only the low half of each packed value is used: the position's low float goes to
                // xState, and the size's low 32 bits are taken as an int. Example: a top of 100.0f
                // and a height of 40 store 100.0 and 140.0.
                int topBits = (int) (localToRoot2 & 4294967295L);
                this.xState.h(Float.intBitsToFloat(topBits));
                // bottom edge: top plus the height
                float bottom = Float.intBitsToFloat(topBits) + ((int) (size & 4294967295L));
                this.yState.h(bottom);
                break;
            }
        }
        return c0_2.a;
    }
}
