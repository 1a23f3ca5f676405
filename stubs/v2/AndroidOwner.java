package v2;

/** Shell of Compose's AndroidComposeView (internal) as NodeInvalidator names it: the queue of pending invalidations. */
public class AndroidOwner {
    public final androidx.collection.MutableObjectList invalidations = new androidx.collection.MutableObjectList();
}
