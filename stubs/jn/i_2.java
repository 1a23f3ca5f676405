package jn;

import java.io.File;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.sequences.Sequence;

/**
 * Adapter, not Kotlin itself: kotlin.io.FileTreeWalk under R8's name `jn.i_2`, made with FilesKt.walk.
 * The int is R8's default mask and carries nothing.
 */
public final class i_2 implements Sequence<File> {
    private final Sequence<File> walk;

    public i_2(int defaults, File start, FileWalkDirection direction) {
        this.walk = kotlin.io.FilesKt.walk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
