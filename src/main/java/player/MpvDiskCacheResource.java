/*
 * Immutable record of one resource directory as snapshot saw it: its name, location, last access
 * time and measured size, with value equality over all four.
 */
package player;

import java.io.File;
import java.util.Objects;

/**
 * mpv 缓存根目录下的单个哈希资源目录。
 */
public final class MpvDiskCacheResource {
    public final String resourceId;
    public final File directory;
    /**
     * Null when the directory has no usable .access marker time; planEviction sorts such resources
     * first.
     */
    public final Long lastAccessedAtMillis;
    /**
     * Null when any file in the tree could not be measured or the sum overflowed; planEviction
     * then skips the resource instead of deleting it.
     */
    public final Long allocatedBytes;

    public MpvDiskCacheResource(String resourceId, File directory, Long lastAccessedAtMillis, Long allocatedBytes) {
        this.resourceId = resourceId;
        this.directory = directory;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
        this.allocatedBytes = allocatedBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MpvDiskCacheResource)) {
            return false;
        }
        MpvDiskCacheResource other = (MpvDiskCacheResource) o;
        return Objects.equals(resourceId, other.resourceId)
                && Objects.equals(directory, other.directory)
                && Objects.equals(lastAccessedAtMillis, other.lastAccessedAtMillis)
                && Objects.equals(allocatedBytes, other.allocatedBytes);
    }

    @Override
    public final int hashCode() {
        // resourceId and directory are hashed directly, while the two nullable Long fields hash as
        // 0 when absent.
        int result = resourceId.hashCode();
        result = result * 31 + directory.hashCode();
        result = result * 31 + (lastAccessedAtMillis == null ? 0 : lastAccessedAtMillis.hashCode());
        result = result * 31 + (allocatedBytes == null ? 0 : allocatedBytes.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "MpvDiskCacheResource(resourceId=" + resourceId + ", directory=" + directory
                + ", lastAccessedAtMillis=" + lastAccessedAtMillis + ", allocatedBytes=" + allocatedBytes + ")";
    }
}
