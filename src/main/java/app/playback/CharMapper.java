/*
 * Serves as a one-argument function with two unrelated behaviours chosen by type. Every type
 * except 2 turns an Integer into a one-character string: it XORs the input with value, shifts
 * right by one and keeps the low 8 bits, so input 10 with value 3 gives 10^3 = 9, then 9>>1 = 4,
 * then char 4. Type 2 instead schedules nested prefetch requests.
 */
package app.playback;

import androidx.compose.foundation.lazy.LazyListState;

import fk.Unit;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

import q6.k_2;

import sk.Function1;

import androidx.compose.runtime.snapshots.Snapshot;

public final class CharMapper implements Function1 {

    /** Selects the operation done by invoke. */
    public final int type;

    /** XOR key for the character cases, index offset for case 2. */
    public final int value;

    public CharMapper(int value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * The LazyListState argument is not stored; this constructor only fixes type 2, making value
     * the first index to prefetch.
     */
    public CharMapper(LazyListState owner, int value) {
        this.type = 2;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
            case 1:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
            case 2:
                NestedPrefetchScope request = (NestedPrefetchScope) obj;
                Snapshot current = k_2.g();
                kotlin.jvm.functions.Function1 callback = current != null ? current.getReadObserver() : null;
                k_2.m(current, k_2.i(current), callback);
                int count = request.getNestedPrefetchItemCount();
                // A count of -1 falls back to two items, so indices value and value+1 are
                // scheduled.
                if (count == -1) {
                    count = 2;
                }
                for (int i = 0; i < count; i++) {
                    request.schedulePrefetch(this.value + i);
                }
                return Unit.a;
            case 3:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
            default:
                return String.valueOf((char) (((((Integer) obj).intValue() ^ this.value) >> 1) & 255));
        }
    }
}
