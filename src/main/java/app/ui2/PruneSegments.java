/*
 * Runs one of two coroutine bodies chosen by label, casting the six captured objects differently
 * for each. Label 0 installs a new SliderValueHandler on a StateCollector. Label 1 first checks
 * that the current and target states agree. If they do, it passes every entry of a list held in
 * state to a handler and deletes from an open-addressed table every entry whose String key differs
 * from the target's key. Each invoke builds a fresh copy through create and runs its body once.
 */
package app.ui2;

import fk.c0_2;

import j1.a1;
import j1.j1_2;
import j1.w2;

import java.util.List;

import s.a0;

import s8.y_2;

import v.r1_2;

public final class PruneSegments extends lk.i_2 implements sk.n_2 {

    /**
     * Fixed at construction and copied by create, it selects both the field casts and the body
     * that invokeSuspend runs.
     */
    public final int label;

    public final Object owner;
    public final Object segments;
    public final Object selected;
    public final Object state;
    public final w2 itemsState;
    public final Object items;

    public PruneSegments(
            Object owner,
            Object segments,
            Object selected,
            Object state,
            w2 itemsState,
            Object items,
            jk.c_2 continuation,
            int label
    ) {
        super(2, continuation);
        this.label = label;
        this.owner = owner;
        this.segments = segments;
        this.selected = selected;
        this.state = state;
        this.itemsState = itemsState;
        this.items = items;
    }

    @Override
    public final jk.c_2 create(Object obj, jk.c_2 continuation) {
        switch (label) {
            case 0: {
                // The casts check the captured objects' types for label 0. The copy keeps the same
                // references and only swaps in the new continuation.
                return new PruneSegments(
                        (StateCollector) owner,
                        (tk.u_2) segments,
                        (zk.a_2) selected,
                        (a1) state,
                        (a1) itemsState,
                        (a1) items,
                        continuation,
                        0
                );
            }
            default: {
                r1_2 stateHolder = (r1_2) owner;

                s8.t_2 playerInternalModel = (s8.t_2) segments;
                s8.d_2 navBackStackEntry = (s8.d_2) selected;
                a0 renderers = (a0) state;
                t8.i_2 entryHandler = (t8.i_2) this.items;

                return new PruneSegments(
                        stateHolder,
                        playerInternalModel,
                        navBackStackEntry,
                        renderers,
                        itemsState,
                        entryHandler,
                        continuation,
                        1
                );
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value of invokeSuspend is discarded and Unit is returned, since both bodies return
        // Unit directly.
        PruneSegments pruneSegments = (PruneSegments) create(
                (nn.u_2) obj,
                (jk.c_2) obj2
        );
        kotlin.Unit unit = c0_2.a;
        pruneSegments.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                kk.a_2 coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
                kotlin.Unit unit = c0_2.a;
                vd.e_2.c0(obj);
                ((StateCollector) owner).valueHandler =
                        new SliderValueHandler(
                                (tk.u_2) segments,
                                (zk.a_2) selected,
                                (a1) state,
                                (a1) itemsState,
                                (a1) items,
                                0
                        );
                // The handler built above has tag 0. In it, segments acts as the width holder and
                // selected as the range, state and itemsState hold the value and drag, and items
                // holds the callback.
                return unit;
            }
            default: {
                kk.a_2 coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
                kotlin.Unit unit = c0_2.a;
                vd.e_2.c0(obj);

                r1_2 stateHolder = (r1_2) owner;
                Object currentState = stateHolder.a.P0();
                j1_2 targetState = stateHolder.d;

                // The body proceeds only when the current state equals the target value and either
                // the model's b.f.l() yields null or the target equals the selected entry.
                // Otherwise nothing is changed.
                if (tk.k_2.b(currentState, targetState.getValue())
                        && ((s8.d_2) ((s8.t_2) segments).b.f.l() == null
                        || tk.k_2.b(targetState.getValue(), (s8.d_2) selected))) {

                    Iterable iterable = (List) itemsState.getValue();
                    y_2 entryHandler = (t8.i_2) items;

                    for (s8.d_2 entry : (Iterable<s8.d_2>) iterable) {
                        entryHandler.b().c(entry);
                    }

                    // Einträge entfernen, deren Schlüssel nicht zum aktuellen Ziel gehört
                    a0 renderers = (a0) state;
                    long[] metadata = renderers.a;
                    // Each metadata long covers eight one-byte slots, and lastGroup is the last
                    // group index scanned. A metadata array of length 3 gives lastGroup 1, so
                    // groups 0 and 1 are read. Length 1 gives -1, which skips the scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];

                            // Groups whose mask test yields the compared constant are skipped
                            // without a per-slot pass.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for each group before the last and 7 for the last. With
                                // group equal to lastGroup the difference is 0, and ~0 shifted
                                // right unsigned by 31 gives 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks the slot as holding an entry, and
                                    // its index is the group times 8 plus the slot.
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = renderers.b[index];

                                        float value = renderers.c[index];

                                        if (!tk.k_2.b(
                                                (String) key,
                                                ((s8.d_2) targetState.getValue()).H
                                        )) {
                                            // Removal decrements the count in e, writes 254 into
                                            // the slot's byte and clears the key. The updated long
                                            // is also stored at a second metadata position: with
                                            // capacity 7 and index 3 that is (−4 & 7) + 7 = 11,
                                            // shifted right by 3, giving group 1.
                                            renderers.e--;

                                            long[] m = renderers.a;
                                            int capacity = renderers.d;
                                            int groupIndex = index >> 3;
                                            int shift = (index & 7) << 3;

                                            m[(index - 7 & capacity) + (capacity & 7) >> 3] =
                                                    m[groupIndex] =
                                                            m[groupIndex] & ~(255L << shift)
                                                                    | 254L << shift;

                                            renderers.b[index] = null;
                                        }
                                    }

                                    // slots is a copy read before this group's removals, so
                                    // stepping continues over the original bytes.
                                    slots >>= 8;
                                }

                                // Finishing the shortened last group ends the body, as does
                                // reaching lastGroup after a skipped group.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }

                            if (group == lastGroup) {
                                return unit;
                            }
                            group++;
                        }
                    }
                }

                return unit;
            }
        }
    }
}
