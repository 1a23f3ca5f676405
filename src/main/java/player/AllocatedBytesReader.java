package player;

import android.system.ErrnoException;
import android.system.Os;

import java.io.File;

/** Reads how many bytes a path takes on disk (its allocated blocks), without following a link. */
public final class AllocatedBytesReader {
    /** Null when the path cannot be read. */
    public final Long readAllocatedBytes(File file) {
        try {
            return Os.lstat(file.getPath()).st_blocks * 512L;
        } catch (ErrnoException e) {
            return null;
        }
    }
}
