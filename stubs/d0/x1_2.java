package d0;

/** Plain stand-in for a merged Compose foundation lambda (internal there) under R8's `d0.x1_2`: the icon of a text context-menu entry (kind 3 an item, 4 a drawable, 5 a remote action). Nothing in the build makes the androidx.datastore.core.j kind that builds it. */
public class x1_2 {
    public final Object source;
    public final int kind;

    public x1_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
