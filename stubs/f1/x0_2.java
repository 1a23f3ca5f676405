package f1;

/** Plain stand-in for a merged Compose foundation lambda (internal there) under R8's `f1.x0_2`: the label of a text context-menu entry (kind 2 an item, 3 a classification, 4 a remote action). Nothing in the build makes the androidx.datastore.core.j kind that builds it. */
public class x0_2 {
    public final Object entry;
    public final int kind;

    public x0_2(Object entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }
}
