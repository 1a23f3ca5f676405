package so;

/** Stand-in for a library search request whose query DeferredAction kind 13 reads. No app code makes one. */
public class SearchRequest {
    public final Request request = new Request();

    public static class Request {
        public Object query;
    }
}
