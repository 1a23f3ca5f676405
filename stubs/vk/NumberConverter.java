package vk;

/** Stand-in for a library converter that DeferredAction kind 13 applies to a query and its items. No app code makes one. */
public interface NumberConverter {
    Object convert(Object query, java.util.List<Object> items);
}
