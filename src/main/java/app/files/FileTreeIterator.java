/*
 * Walks a file tree depth-first over a stack of steps. computeNext asks the top step for a file,
 * pops steps that are used up, and pushes a new step for each subdirectory it meets instead of
 * returning it. The walk's direction picks the step type, so directories come before their
 * contents at ordinal 0 and after them at ordinal 1.
 */
package app.files;

import errors.UnexpectedCaseException;

import iteration.LookaheadIterator;

import java.io.File;
import java.util.ArrayDeque;

import walk.TreeWalk;

public final class FileTreeIterator extends LookaheadIterator {

    public final TreeWalk walkOptions;
    public final ArrayDeque stack;

    public FileTreeIterator(TreeWalk walkOptions) {
        this.walkOptions = walkOptions;
        this.stack = new ArrayDeque();
        File root = (File) walkOptions.start;
        if (root.isDirectory()) {
            this.stack.push(createStep(root));
        } else if (root.isFile()) {
            this.stack.push(new SingleFileStep(root));
        } else {
            // A start that is neither a directory nor a file, such as a missing path, sets the
            // same state computeNext sets when nothing is left.
            this.state = 2;
        }
    }

    @Override
    public final void computeNext() {
        File next = null;
        while (true) {
            FileWalkStep topStep = (FileWalkStep) this.stack.peek();
            if (topStep == null) {
                next = null;
                break;
            }
            next = topStep.next();
            if (next == null) {
                this.stack.pop();
            } else if (next.equals(topStep.file) || !next.isDirectory() || this.stack.size() >= Integer.MAX_VALUE) {
                break;
            } else {
                this.stack.push(createStep(next));
            }
        }

        if (next != null) {
            this.nextValue = next;
            this.state = 1;
        } else {
            this.state = 2;
        }
    }

    public final DirectoryStep createStep(File directory) {
        switch (((WalkDirection) this.walkOptions.direction).ordinal()) {
            case 0:
                return new LazyDirectoryStep(directory);
            case 1:
                return new FileListStep(directory);
            default:
                throw new UnexpectedCaseException(6);
        }
    }
}
