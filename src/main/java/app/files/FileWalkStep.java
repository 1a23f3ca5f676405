package app.files;

import java.io.File;

/**
 * A single unit of traversal in the filesystem tree.
 * Subclasses implement different strategies for walking directories.
 */
public abstract class FileWalkStep {
    public final File file;

    public FileWalkStep(File file) {
        this.file = file;
    }

    /**
     * This returns the next file of this step, or null once exhausted; the iterator pops the step
     * on null.
     */
    public abstract File next();
}
