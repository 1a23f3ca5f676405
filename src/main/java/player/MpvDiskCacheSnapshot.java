/*
 * Result of one scan of a cache root: the resources found, their summed allocated size, and
 * whether every size was read without error or overflow.
 */
package player;

import java.util.List;

/**
 * 单个缓存根目录下哈希资源的快照；读取错误或溢出会使快照标记为不完整。
 */
public final class MpvDiskCacheSnapshot {
    public final List<MpvDiskCacheResource> resources;
    /**
     * Sum of the non-null resource sizes, saturated at Long.MAX_VALUE on overflow. It can
     * understate real usage when complete is false.
     */
    public final long totalAllocatedBytes;
    /**
     * Also true for a root that does not exist; false when the root is not a listable directory.
     */
    public final boolean complete;

    public MpvDiskCacheSnapshot(long totalAllocatedBytes, List<MpvDiskCacheResource> resources, boolean complete) {
        this.resources = resources;
        this.totalAllocatedBytes = totalAllocatedBytes;
        this.complete = complete;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MpvDiskCacheSnapshot)) {
            return false;
        }
        MpvDiskCacheSnapshot other = (MpvDiskCacheSnapshot) o;
        return resources.equals(other.resources)
                && totalAllocatedBytes == other.totalAllocatedBytes
                && complete == other.complete;
    }

    @Override
    public final int hashCode() {
        int result = resources.hashCode();
        result = result * 31 + Long.hashCode(totalAllocatedBytes);
        result = result * 31 + Boolean.hashCode(complete);
        return result;
    }

    @Override
    public final String toString() {
        return "MpvDiskCacheSnapshot(resources=" + resources + ", totalAllocatedBytes=" + totalAllocatedBytes
                + ", complete=" + complete + ')';
    }
}
