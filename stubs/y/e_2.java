package y;

/**
 * Plain stand-in for Compose foundation's context-menu scope (internal there) under R8's `y.e_2`: its components a;
 * b(scope, label, leadingIcon, onClick, flags) adds an item. Nothing in the build makes the androidx.datastore.core.j kinds that use it.
 */
public class e_2 {
    public final java.util.List<Object> a = new java.util.ArrayList<>();

    /** An item of the menu. */
    public static final class Item {
        public final Object label;
        public final Object leadingIcon;
        public final Object onClick;

        Item(Object label, Object leadingIcon, Object onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }

    public static void b(e_2 scope, Object label, Object leadingIcon, Object onClick, int flags) {
        scope.a.add(new Item(label, leadingIcon, onClick));
    }
}
