/*
 * Protobuf builder for PlaybackItemList, created from its default instance.
 */
package app.player;

public final class PlaybackItemListBuilder extends com.google.protobuf.p_2
{
    public PlaybackItemListBuilder(com.google.protobuf.r message) {
        super(message);
    }
}
