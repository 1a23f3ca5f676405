/*
 * Identifies a back handler by its owner and a long composite key, as an immutable value with
 * matching equals, hashCode and toString. Two instances are equal only when the owners are equal
 * under areEqual and the keys are the same number.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigationevent.NavigationEventInfo;

public final class BackHandlerInfo extends NavigationEventInfo {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackHandlerInfo)) return false;
        BackHandlerInfo backHandlerInfo = (BackHandlerInfo) other;
        if (!Intrinsics.areEqual(this.owner, backHandlerInfo.owner) || this.compositeKey != backHandlerInfo.compositeKey) return false;
        return true;
    }

    public final int hashCode() {
        // Combines the owner's hash, times 31, with the key's hash, so any two equal instances
        // hash the same.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    public final String toString() {
        Object ownerValue = this.owner;
        long key = this.compositeKey;
        return "BackHandlerInfo(owner=" + ownerValue + ", compositeKey=" + key + ")";
    }
}
