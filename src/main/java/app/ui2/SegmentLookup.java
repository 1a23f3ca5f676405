/*
 * Runs one of two coroutine bodies chosen by label, and each invoke executes it once through a
 * fresh copy from create. Label 0 finds the segment a position falls in and stores it in a
 * StateCollector's currentSegment. Label 1 evaluates the receiver's a at the stored value and
 * writes the result into the C field of a shared tk.u_2 holder.
 */
package app.ui2;

import fk.c0_2;

import java.util.List;
import java.util.ListIterator;

import z.e1_2;

public final class SegmentLookup extends lk.i_2 implements sk.n_2 {

    public final int label;
    /**
     * Not final, because in case 1 create sets it to the receiver after construction. The label-1
     * constructor leaves it null.
     */
    public Object owner;
    public final float position;
    // Segmentliste im Fall 0, im Fall 1 die Float-Referenz für das Ergebnis
    public final Object segments;

    public SegmentLookup(StateCollector owner, float position, List<Segment> segments, jk.c_2 continuation) {
        super(2, continuation);
        this.label = 0;
        this.owner = owner;
        this.position = position;
        this.segments = segments;
    }

    public SegmentLookup(tk.u_2 sizeRef, float value, jk.c_2 continuation) {
        super(2, continuation);
        this.label = 1;
        this.segments = sizeRef;
        this.position = value;
    }

    @Override
    public final jk.c_2 create(Object obj, jk.c_2 continuation) {
        switch (label) {
            case 0: {
                StateCollector owner = (StateCollector) this.owner;
                List<Segment> segments = (List<Segment>) this.segments;
                return new SegmentLookup(owner, position, segments, continuation);
            }
            default: {
                SegmentLookup newLookup = new SegmentLookup(
                        (tk.u_2) segments,
                        position,
                        continuation
                );
                // The receiver is only known here, so it is stored in owner for invokeSuspend to
                // cast to e1_2.
                newLookup.owner = obj;
                return newLookup;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (label) {
            case 0: {
                SegmentLookup segmentLookup = (SegmentLookup) create(
                        (nn.u_2) obj,
                        (jk.c_2) obj2
                );
                kotlin.Unit unit = c0_2.a;
                segmentLookup.invokeSuspend(unit);
                return unit;
            }
            default: {
                SegmentLookup segmentLookup = (SegmentLookup) create(
                        (e1_2) obj,
                        (jk.c_2) obj2
                );
                kotlin.Unit unit = c0_2.a;
                segmentLookup.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                kk.a_2 coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
                kotlin.Unit unit = c0_2.a;
                vd.e_2.c0(obj);

                StateCollector owner = (StateCollector) this.owner;
                float position = this.position;
                List<Segment> segments = (List<Segment>) this.segments;

                owner.getClass();

                tk.k_2.f(segments, "segments");

                // letztes Segment suchen, dessen Start nicht hinter der Position liegt
                ListIterator<Segment> segmentsIterator = segments.listIterator(segments.size());
                Segment found = null;
                // Scanning from the end makes the latest qualifying segment in list order win. For
                // a list sorted by start, that is the segment containing the position. With starts
                // 0, 10, 25 and position 12, the segment starting at 10 is chosen. A position of
                // −1 or NaN matches none.
                while (segmentsIterator.hasPrevious()) {
                    Segment candidate = segmentsIterator.previous();
                    if (position >= candidate.start) {
                        found = candidate;
                        break;
                    }
                }

                if (found == null) {
                    found = Segment.DEFAULT;
                }
                tk.k_2.f(found, "<set-?>");
                // An empty list or no match falls back to Segment.DEFAULT, so currentSegment is
                // always given a segment taken from the list or the default.
                owner.currentSegment.setValue(found);

                return unit;
            }
            default: {
                kk.a_2 coroutineSingletons = kk.a_2.COROUTINE_SUSPENDED;
                kotlin.Unit unit = c0_2.a;
                vd.e_2.c0(obj);

                e1_2 scope = (e1_2) this.owner;
                tk.u_2 sizeRef = (tk.u_2) this.segments;
                float position = this.position;
                // The holder is shared by reference, so anything else holding sizeRef sees the new
                // C once this body returns.
                sizeRef.C = scope.a(position);

                return unit;
            }
        }
    }
}
