/*
 * Immutable value describing one eviction pass: the resource ids deleted, the ids skipped, and the
 * allocated bytes before and after. Equality and hashing cover all four fields, so two results
 * with the same lists and counts are equal and hash alike.
 */
package player;

import java.util.List;

import util.StringBuilderUtils;

public final class MpvDiskCacheCleanupResult {
    /**
     * Typed as Object although the constructor only accepts a List. DiskCacheCleanupJob casts both
     * back to Collection and List.
     */
    public final Object deletedResourceIds;
    public final Object skippedResourceIds;
    public final long initialAllocatedBytes;
    public final long remainingAllocatedBytes;

    public MpvDiskCacheCleanupResult(List deletedResourceIds, List skippedResourceIds, long initialAllocatedBytes, long remainingAllocatedBytes) {
        this.deletedResourceIds = deletedResourceIds;
        this.skippedResourceIds = skippedResourceIds;
        this.initialAllocatedBytes = initialAllocatedBytes;
        this.remainingAllocatedBytes = remainingAllocatedBytes;
    }

    @Override
    public final String toString() {
        return "MpvDiskCacheCleanupResult(deletedResourceIds=" + this.deletedResourceIds + ", skippedResourceIds=" + this.skippedResourceIds + ", initialAllocatedBytes=" + this.initialAllocatedBytes + ", remainingAllocatedBytes=" + this.remainingAllocatedBytes + ')';
    }

    @Override
    public final int hashCode() {
        // The two list hashes are folded with factor 31. initialAllocatedBytes is then mixed in
        // through StringBuilderUtils.hashCombine, and the Long hash of remainingAllocatedBytes is
        // added last.
        int hash = this.deletedResourceIds.hashCode() * 31;
        hash = (this.skippedResourceIds.hashCode() + hash) * 31;
        hash = StringBuilderUtils.hashCombine(this.initialAllocatedBytes, hash, 31);
        return Long.hashCode(this.remainingAllocatedBytes) + hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MpvDiskCacheCleanupResult) {
                MpvDiskCacheCleanupResult other = (MpvDiskCacheCleanupResult) o;
                // List equality is order-sensitive, so the same ids in another order make two
                // results unequal.
                if (this.deletedResourceIds.equals(other.deletedResourceIds)
                        && this.skippedResourceIds.equals(other.skippedResourceIds)
                        && this.initialAllocatedBytes == other.initialAllocatedBytes
                        && this.remainingAllocatedBytes == other.remainingAllocatedBytes) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
