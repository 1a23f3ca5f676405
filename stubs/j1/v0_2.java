package j1;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Adapter: R8's merged singleton class `j1.v0_2` as the app sees it: the Composer.Empty sentinel
 * ({@link n_2#a}; {@code s_2.O()} gives it for the runtime's Empty) and, as {@link #E}, the never-equal
 * mutation policy, handed to the runtime as {@link #policy}.
 */
public final class v0_2 {
    /** neverEqualPolicy() */
    public static final v0_2 E = new v0_2(SnapshotStateKt.neverEqualPolicy(), "NeverEqualPolicy");

    /** The runtime's policy (null for the Empty sentinel). */
    public final SnapshotMutationPolicy policy;
    private final String name;

    v0_2(SnapshotMutationPolicy policy, String name) {
        this.policy = policy;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
