package db;

import io.github.peerless2012.ass.AssRender;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for ass-media's render task (not served) under the name the sources give it: the renderer
 * and the single thread its frames are rendered on.
 */
public final class CompositionLocals {
    public final AssRender render;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public CompositionLocals(AssRender render) {
        this.render = render;
    }
}
