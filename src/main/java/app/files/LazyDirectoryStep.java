/*
 * Directory step for a directory-first walk: next returns the directory, lists its children on the
 * following call, hands them out one per call, then returns null.
 */
package app.files;

import java.io.File;

import checks.NullChecks;

/**
 * Step that returns the directory itself first, then its children.
 */
public final class LazyDirectoryStep extends DirectoryStep {

    public boolean rootVisited;
    public File[] children;
    public int index;

    public LazyDirectoryStep(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (!rootVisited) {
            rootVisited = true;
            return file;
        }

        File[] cached = children;
        // Once the cached listing is used up, and after an empty listing has been cached, every
        // call returns null here.
        if (cached != null && index >= cached.length) {
            return null;
        }

        if (cached == null) {
            File[] listed = file.listFiles();
            children = listed;
            if (listed == null || listed.length == 0) {
                return null;
            }
        }

        File[] cachedChildren = children;
        NullChecks.checkNotNull(cachedChildren);
        return cachedChildren[index++];
    }
}
