/*
 * Manages a root whose subdirectories are cached mpv resources. snapshot() walks each subdirectory
 * to total its allocated bytes and read its .access time. planEviction() uses that snapshot to
 * remove the least recently accessed resources until the estimate falls to 90% of a limit.
 * touchAccessFile() refreshes a resource's access time, and removeInvalidEntries() clears
 * hash-named subdirectories. Those four methods hold the static LOCK, which is shared by every
 * instance. The unlocked helpers allocatedBytesOf and deleteRecursively are called here only from
 * inside locked methods.
 */
package player;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

/**
 * mpv 磁盘缓存根目录的扫描、逐出与清理。
 *
 * 根目录下每个哈希子目录是一个缓存资源；`.access` 文件记录资源的最近访问时间。
 */
public final class MpvDiskCache {
    /**
     * Marker file inside each resource directory. Only its modification time matters:
     * touchAccessFile writes it and snapshot reads it as the last access.
     */
    private static final String ACCESS_FILE_NAME = ".access";
    public static final AllocatedBytesReader allocatedBytes = new AllocatedBytesReader();

    public static final kn.m_2 HASH_PATTERN = new kn.m_2("^[0-9a-f]{64}$");
    public static final Object LOCK = new Object();

    public final File directory;

    /**
     * Per-path size lookup used by allocatedBytesOf. A null result means that path could not be
     * measured, which makes the whole tree's total null.
     */
    public final sk.k_2 readAllocatedBytes = file -> allocatedBytes.readAllocatedBytes((File) file);

    public MpvDiskCache(File directory) {
        this.directory = directory;
    }

    /**
     * 按最近访问时间从旧到新处理资源，直至占用降到上限的 90% 以下。
     */
    public final MpvDiskCacheCleanupResult planEviction(int maxSizeMb) {
        synchronized (LOCK) {
            // 保证目标字节数不为负值。
            long maxSizeBytes = (long) Math.max(0, maxSizeMb) * 1048576L;
            // The limit is maxSizeMb times 1048576, so 1 MB is 1048576 bytes. A negative maxSizeMb
            // becomes 0, so any positive total triggers eviction.
            MpvDiskCacheSnapshot snapshot = snapshot();
            // At or under the limit nothing is touched: both lists are empty and the before and
            // after totals are equal.
            if (snapshot.totalAllocatedBytes <= maxSizeBytes) {
                return new MpvDiskCacheCleanupResult(
                        Collections.emptyList(),
                        Collections.emptyList(),
                        snapshot.totalAllocatedBytes,
                        snapshot.totalAllocatedBytes
                );
            }

            // Gives the floor of 90% of the limit. For 1048576 bytes: 10485*90 + 76*90/100 =
            // 943650 + 68 = 943718. Eviction starts only above 100% but runs down to this lower
            // mark.
            long targetAllocatedBytes = maxSizeBytes / 100L * 90L
                    + maxSizeBytes % 100L * 90L / 100L;
            List<String> deletedHashKeys = new ArrayList<>();
            List<String> skippedHashKeys = new ArrayList<>();
            long projectedAllocatedBytes = snapshot.totalAllocatedBytes;
            // Resources without an access time sort before any timestamped one, and timestamps
            // then ascend, so the least recently touched come first.
            Comparator<MpvDiskCacheResource> order = Comparator.comparing(
                    (MpvDiskCacheResource resource) -> resource.lastAccessedAtMillis,
                    Comparator.nullsFirst(Comparator.<Long>naturalOrder())
            );
            for (MpvDiskCacheResource resource
                    : (List<MpvDiskCacheResource>) gk.q.Z0(snapshot.resources, order)) {
                // Stops once the estimate reaches the 90% mark; later resources are neither
                // deleted nor listed as skipped.
                if (projectedAllocatedBytes <= targetAllocatedBytes) {
                    break;
                }
                Long allocatedBytes = resource.allocatedBytes;
                // A resource counts as deleted only when its size is known and positive and the
                // call on its directory returns true. Otherwise it goes to skippedHashKeys and the
                // estimate stays as it was.
                if (allocatedBytes != null && allocatedBytes > 0L
                        && qk.i_2.g0(resource.directory)) {
                    deletedHashKeys.add(resource.resourceId);
                    // Subtraction clamps at 0. Even from a saturated Long.MAX_VALUE total, the
                    // estimate falls by each removed size.
                    projectedAllocatedBytes = projectedAllocatedBytes >= allocatedBytes
                            ? projectedAllocatedBytes - allocatedBytes
                            : 0L;
                } else {
                    skippedHashKeys.add(resource.resourceId);
                }
            }

            // Reports the snapshot total and the projected total, not a fresh measurement taken
            // after deletion.
            return new MpvDiskCacheCleanupResult(
                    deletedHashKeys,
                    skippedHashKeys,
                    snapshot.totalAllocatedBytes,
                    projectedAllocatedBytes
            );
        }
    }

    /**
     * 删除缓存根目录下的全部哈希缓存子目录。
     *
     * 只删除名称符合哈希格式的子目录，避免误删目录内的其它无关文件。
     */
    public final boolean removeInvalidEntries() {
        try {
            synchronized (LOCK) {
                if (!directory.exists()) {
                    return true;
                }

                // Listing the canonical root resolves any links in the root path itself. A null
                // listing reports failure.
                File[] children = directory.getCanonicalFile().listFiles();
                if (children == null) {
                    return false;
                }

                ArrayList<File> targets = new ArrayList<>();
                for (File child : children) {
                    // Only subdirectories whose names pass HASH_PATTERN are collected; plain files
                    // and other names under the root are left in place.
                    if (child.isDirectory() && HASH_PATTERN.e(child.getName())) {
                        targets.add(child);
                    }
                }

                boolean success = true;
                for (File target : targets) {
                    if (!tk.k_2.b(target.getCanonicalFile(), target.getAbsoluteFile())) {
                        // 阻止删除符号链接，防止文件删除操作超出目标目录的边界。
                        continue;
                    }
                    // Using &= keeps going through the remaining targets after a failure, and the
                    // result is false if any target was not fully removed.
                    success &= deleteRecursively(target);
                }
                return success;
            }
        } catch (IOException exception) {
            // Rethrows the checked IOException from canonical-path resolution without declaring
            // it, by way of the generic cast in sneakyThrow.
            throw sneakyThrow(exception);
        }
    }

    public final MpvDiskCacheSnapshot snapshot() {
        synchronized (LOCK) {
            // A missing root yields an empty but complete snapshot. A root that is a file, or that
            // cannot be listed, yields an empty, incomplete one.
            if (!directory.exists()) {
                return new MpvDiskCacheSnapshot(
                        0L,
                        Collections.emptyList(),
                        true
                );
            }

            if (!directory.isDirectory()) {
                return new MpvDiskCacheSnapshot(
                        0L,
                        Collections.emptyList(),
                        false
                );
            }

            File[] children = directory.listFiles();
            if (children == null) {
                return new MpvDiskCacheSnapshot(
                        0L,
                        Collections.emptyList(),
                        false
                );
            }

            List<MpvDiskCacheResource> resources = new ArrayList<>();
            boolean complete = true;
            long totalAllocatedBytes = 0L;
            ArrayList<File> sortedChildren = jn.l_2.c0(
                    new jn.f_2(
                            gk.p_2.X(children),
                            true,
                            child -> ((File) child).isDirectory()
                    )
            );
            gk.t_2.m0(Comparator.comparing(File::getName), sortedChildren);
            for (File child : sortedChildren) {
                Long allocatedBytes = allocatedBytesOf(child);
                // An unreadable subtree still becomes a resource with null allocatedBytes, but it
                // marks the snapshot incomplete and adds nothing to the total.
                if (allocatedBytes == null) {
                    complete = false;
                } else {
                    try {
                        totalAllocatedBytes = Math.addExact(totalAllocatedBytes, allocatedBytes);
                    } catch (ArithmeticException exception) {
                        // Overflow saturates the total at Long.MAX_VALUE and marks the snapshot
                        // incomplete. Any later positive addition throws again and leaves it
                        // there.
                        totalAllocatedBytes = Long.MAX_VALUE;
                        complete = false;
                    }
                }

                String diskCacheKey = child.getName();
                File marker = new File(child, ACCESS_FILE_NAME);
                // The time is read only from a regular .access file. File.lastModified returns 0
                // when the time is unavailable, so 0 also counts as no access time.
                File existingMarker = marker.isFile() ? marker : null;
                Long lastAccessedAt = null;
                if (existingMarker != null) {
                    long lastModified = existingMarker.lastModified();
                    if (lastModified > 0L) {
                        lastAccessedAt = lastModified;
                    }
                }
                resources.add(
                        new MpvDiskCacheResource(
                                diskCacheKey,
                                child,
                                lastAccessedAt,
                                allocatedBytes
                        )
                );
            }

            return new MpvDiskCacheSnapshot(
                    totalAllocatedBytes,
                    resources,
                    complete
            );
        }
    }

    /**
     * 累加目录树中各非符号链接路径的占用字节；任一读取失败或溢出时返回 null。
     */
    public final Long allocatedBytesOf(File target) {
        List<File> walked = new ArrayList<>();
        // Files.walk includes the target itself and by default does not follow links.
        // Symbolic-link entries are also dropped so their size is not counted.
        try (Stream<java.nio.file.Path> walk = Files.walk(target.toPath())) {
            walk.filter(path -> !Files.isSymbolicLink(path)).forEach(path -> walked.add(path.toFile()));
        } catch (IOException | java.io.UncheckedIOException exception) {
            return null;
        }
        Iterator<File> paths = walked.iterator();
        long total = 0L;
        while (paths.hasNext()) {
            Long bytes = (Long) readAllocatedBytes.invoke(paths.next());
            if (bytes == null) {
                return null;
            }
            try {
                // Overflow of the running total also yields null rather than wrapping.
                total = Math.addExact(total, bytes);
            } catch (ArithmeticException exception) {
                return null;
            }
        }
        return total;
    }

    /**
     * Creates the marker if it is absent and stamps it with the current time, which later orders
     * eviction. Returns false when the path is not a directory, creation fails, or setting the
     * time fails or throws.
     */
    public static boolean touchAccessFile(File resourceDirectory) {
        synchronized (LOCK) {
            if (!resourceDirectory.isDirectory()) {
                return false;
            }

            File accessFile = new File(resourceDirectory, ACCESS_FILE_NAME);
            Object accessFileResult;
            try {
                if (!accessFile.exists() && !accessFile.createNewFile()) {
                    accessFileResult = Boolean.FALSE;
                } else {
                    accessFileResult = accessFile.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable accessFileThrowable) {
                // The caught throwable becomes a value that the kotlin.Result.Failure check below
                // turns into false.
                accessFileResult = vd.e_2.w(accessFileThrowable);
            }
            return accessFileResult instanceof kotlin.Result.Failure ? false : (Boolean) accessFileResult;
        }
    }

    public static boolean deleteRecursively(File target) throws IOException {
        if (!tk.k_2.b(target.getCanonicalFile(), target.getAbsoluteFile()) || !target.isDirectory()) {
            // 阻止删除间接指向目录外部的路径，无论其目标是文件还是目录。
            return target.delete();
        }
        // A directory that cannot be listed returns false and is kept. Otherwise every child is
        // attempted, even after a failure, and the directory is deleted only once all children are
        // gone.
        File[] children = target.listFiles();
        if (children != null) {
            boolean allChildrenDeleted = true;
            for (File child : children) {
                allChildrenDeleted &= deleteRecursively(child);
            }
            if (allChildrenDeleted) {
                return target.delete();
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
