package app.player.task;

/**
 * Plain stand-in for a merged Compose foundation lambda (internal there) under R8's `app.player.task.r`: a launcher
 * of a text-menu action in a scope, or (kind 0) a text-classification entry's click in a context. Nothing in the
 * build makes the androidx.datastore.core.j kinds that build it.
 */
public class r {
    public final int kind;
    public final Object first;
    public final Object second;

    public r(Object scope, Object action) {
        this(1, scope, action);
    }

    public r(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
