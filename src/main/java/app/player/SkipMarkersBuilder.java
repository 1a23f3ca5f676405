/*
 * Adds no setters of its own; it only passes the message instance to the base builder constructor.
 */
package app.player;

/**
 * Builder for {@link SkipMarkers}.
 */
public final class SkipMarkersBuilder extends com.google.protobuf.p_2 {
    public SkipMarkersBuilder(com.google.protobuf.r instance) {
        super(instance);
    }
}
