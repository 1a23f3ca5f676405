/*
 * Composes a scrolling column, then fills count slots with item content. The column's modifier
 * chain is built from a height modifier set by spacing, a layer driven by the alpha state, a
 * shadow, a background colour combined with 0.85F and a position callback. Each slot is a box node
 * with its own position callback keyed by index, and only slots with a matching entry in items
 * call itemContent. The column's top and bottom edges reach positionX and positionY through an
 * OffsetUpdater with caseIndex 1.
 */
package app.ui;

import c2.i0_2;

import f1.n3_2;
import f1.o3;
import f1.s0_2;
import f1.t0_2;

import fk.c0_2;

import j1.f1_2;
import j1.p1_2;
import j1.v0_2;
import j1.w2;

import java.util.List;

import s2.r0_2;

import androidx.compose.foundation.ScrollState;

public final class ListContent implements sk.n_2 {
    public final w2 alpha;
    /**
     * Number of slots composed; it may exceed items.size(), and then the extra slots get a node
     * and a callback but no content.
     */
    public final int count;
    public final r1.c_2 itemContent;
    public final List items;
    /**
     * Receives the column's top edge, not an x coordinate, because OffsetUpdater case 1 writes the
     * top into its first state.
     */
    public final f1_2 positionX;
    /**
     * Receives the column's bottom edge, the top plus the height.
     */
    public final f1_2 positionY;
    public final ScrollState scrollState;
    public final float spacing;
    /**
     * Passed with each slot index into the g0.u_2 object that becomes that slot's
     * onGloballyPositioned callback.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap textStyle;

    public ListContent(float f, w2 state, ScrollState scrollState, f1_2 mutableFloatState, f1_2 mutableFloatState2, int i, androidx.compose.runtime.snapshots.SnapshotStateMap itemMap, List list, r1.c_2 composableContent) {
        this.spacing = f;
        this.alpha = state;
        this.scrollState = scrollState;
        this.positionX = mutableFloatState;
        this.positionY = mutableFloatState2;
        this.count = i;
        this.textStyle = itemMap;
        this.items = list;
        this.itemContent = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j1.s_2 composer = (j1.s_2) obj;
        int changedFlags = (Integer) obj2;
        if (composer.R(changedFlags & 1, (changedFlags & 3) != 2)) {
            v1.o_2 companion = v1.o_2.C;
            v1.r heightModifier = androidx.compose.foundation.layout.d_2.g(companion, 0.0F, this.spacing, 1);
            w2 state = this.alpha;
            // The GraphicsLayerAlpha is rebuilt when the check on state reports a change or
            // nothing is stored yet; it reads the state's value on each invoke, so a new number in
            // the same state needs no rebuild.
            boolean z = composer.f(state) | composer.d(0);
            Object rememberedValue = composer.O();
            v0_2 empty = j1.n_2.a;
            if (z || rememberedValue == empty) {
                rememberedValue = new GraphicsLayerAlpha(state);
                composer.l0(rememberedValue);
            }
            v1.r graphicsLayer = androidx.compose.ui.graphics.a_2.a(heightModifier, (sk.k_2) rememberedValue);
            v1.r shadow = u3.a_2.b(graphicsLayer, ((n3_2) composer.j(o3.a)).b);
            long withAlpha = c2.s_2.b(((s0_2) composer.j(t0_2.a)).F, 0.85F);
            v1.r background = androidx.compose.foundation.a_2.b(shadow, withAlpha, i0_2.a);

            Object rememberedValue2 = composer.O();
            // Remembered with no key, so the OffsetUpdater built on first composition is kept even
            // if positionX or positionY are later other state objects.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new OffsetUpdater(this.positionX, this.positionY, 1);
                composer.l0(rememberedValue2);
            }
            v1.r onGloballyPositioned = androidx.compose.ui.layout.a_2.d(background, (sk.k_2) rememberedValue2);

            v1.r scrollable = u8.a_2.f(onGloballyPositioned, this.scrollState, true);
            d0.y_2 columnPolicy = d0.x_2.a(d0.j.c, v1.c_2.O, composer, 0);

            // The column's node setup below is repeated for each slot inside the loop: e0, then
            // k(root) or o0() depending on S, then the measure policy, the composition-local map,
            // the hash and the modifier; keep both copies in the same order.
            int hashCode = Long.hashCode(composer.T);
            p1_2 currentCompositionLocalMap = composer.l();
            v1.r modifier2 = v1.a_2.c(composer, scrollable);

            u2.i_2 root = u2.j.b;
            composer.e0();
            if (composer.S) {
                composer.k(root);
            } else {
                composer.o0();
            }
            j1.b_2.y(composer, columnPolicy, u2.j.f);
            j1.b_2.y(composer, currentCompositionLocalMap, u2.j.e);

            u2.h_2 setBlock = u2.j.g;
            if (composer.S || !tk.k_2.b(composer.O(), hashCode)) {
                mi.a_2.t(hashCode, composer, hashCode, setBlock);
            }

            j1.b_2.y(composer, modifier2, u2.j.d);

            composer.a0(-1922891012);
            // Example: count 5 with three items composes five slots; slots 0 to 2 call itemContent
            // with their index and item, while 3 and 4 open the empty group keyed -844789727.
            for (int i2 = 0; i2 < this.count; i2++) {
                boolean changed2 = composer.d(i2);
                Object rememberedValue3 = composer.O();
                // Each slot's callback is rebuilt when the check on its index reports a change or
                // nothing is stored yet.
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new g0.u_2(this.textStyle, i2, 1);
                    composer.l0(rememberedValue3);
                }
                v1.r onGloballyPositioned2 = androidx.compose.ui.layout.a_2.d(companion, (sk.k_2) rememberedValue3);

                r0_2 measurePolicy = d0.p_2.d(v1.c_2.C, false);
                int hashCode2 = Long.hashCode(composer.T);
                p1_2 currentCompositionLocalMap2 = composer.l();
                v1.r modifier3 = v1.a_2.c(composer, onGloballyPositioned2);

                u2.i_2 root2 = u2.j.b;
                composer.e0();
                if (composer.S) {
                    composer.k(root2);
                } else {
                    composer.o0();
                }
                j1.b_2.y(composer, measurePolicy, u2.j.f);
                j1.b_2.y(composer, currentCompositionLocalMap2, u2.j.e);

                u2.h_2 setBlock2 = u2.j.g;
                if (composer.S || !tk.k_2.b(composer.O(), hashCode2)) {
                    mi.a_2.t(hashCode2, composer, hashCode2, setBlock2);
                }

                j1.b_2.y(composer, modifier3, u2.j.d);

                List list = this.items;
                if (i2 < list.size()) {
                    composer.a0(-830167368);
                    this.itemContent.d(Integer.valueOf(i2), list.get(i2), composer, Integer.valueOf(0));
                } else {
                    composer.a0(-844789727);
                }
                // The p(false) and p(true) pair runs after both branches, so every slot ends with
                // the same calls whether or not it had content.
                composer.p(false);
                composer.p(true);
            }
            // Matches the column setup made before the loop, just as the pair inside the loop ends
            // each slot.
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        return c0_2.a;
    }
}
