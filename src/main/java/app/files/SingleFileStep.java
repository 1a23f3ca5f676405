/*
 * Step for a walk that starts at a regular file: next returns that file once, then null on every
 * later call.
 */
package app.files;

import java.io.File;

public final class SingleFileStep extends FileWalkStep {

    public boolean visited;

    public SingleFileStep(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (this.visited) {
            return null;
        } else {
            this.visited = true;
            return this.file;
        }
    }
}
