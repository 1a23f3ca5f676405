package so;

/** Stand-in for a library search result list that DeferredAction kind 13 reads. No app code makes one. */
public class SearchResults {
    public java.util.List<Object> getItems() {
        return java.util.Collections.emptyList();
    }
}
