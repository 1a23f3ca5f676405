package j1;

/** Stand-in for a lazy list item key that DeferredAction kind 12 scrolls to. No app code makes one. */
public class ItemKey {
}
