package so;

/** Stand-in for a library search holder whose converter DeferredAction kind 13 applies. No app code makes one. */
public class SearchContext {
    public vk.NumberConverter converter;
}
