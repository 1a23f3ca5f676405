package player;

import android.system.ErrnoException;
import android.system.Os;
import android.system.StructStat;

import java.io.File;

/** Reads how many bytes a path takes on disk (its allocated blocks), without following a link. */
public final class AllocatedBytesReader {
    /**
     * Null when the path cannot be read. A file system that reports no blocks for a non-empty file
     * is counted by its length, rounded up to 4 KiB blocks.
     */
    public final Long readAllocatedBytes(File file) {
        try {
            StructStat stat = Os.lstat(file.getPath());
            if (stat.st_blocks == 0 && stat.st_size > 0) {
                return (stat.st_size + 4095) / 4096 * 4096;
            }
            return stat.st_blocks * 512L;
        } catch (ErrnoException e) {
            return null;
        }
    }
}
