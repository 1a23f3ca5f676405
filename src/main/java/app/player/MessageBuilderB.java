/*
 * Fluent builder for PlaybackRequest messages. Each setter first makes sure the held message can
 * be written, then stores one field through a static PlaybackRequest setter, and returns the
 * builder so calls can chain.
 */
package app.player;

public final class MessageBuilderB extends com.google.protobuf.p_2 {
    public MessageBuilderB(com.google.protobuf.r instance) {
        super(instance);
    }

    public MessageBuilderB setUrl(com.google.protobuf.StringValue url) {
        // Must come before the write: it gives the builder its own copy of the message when
        // needed, so a message already built from this builder is not changed by later setter
        // calls.
        copyOnWrite();
        // The cast holds only if this builder was constructed with a PlaybackRequest; any other
        // message type fails here with ClassCastException, and the same holds in every setter
        // below.
        PlaybackRequest.setUrl((PlaybackRequest) instance, url);
        return this;
    }

    public MessageBuilderB setAnimeId(int animeId) {
        copyOnWrite();
        PlaybackRequest.setAnimeId((PlaybackRequest) instance, animeId);
        return this;
    }

    public MessageBuilderB setEpisodeId(long episodeId) {
        copyOnWrite();
        PlaybackRequest.setEpisodeId((PlaybackRequest) instance, episodeId);
        return this;
    }

    public MessageBuilderB setBangumiId(com.google.protobuf.StringValue bangumiId) {
        copyOnWrite();
        PlaybackRequest.setBangumiId((PlaybackRequest) instance, bangumiId);
        return this;
    }

    /** The series the choice holds for (field seasonId). */
    public MessageBuilderB setSeriesId(com.google.protobuf.StringValue seriesId) {
        copyOnWrite();
        PlaybackRequest.setSeasonId((PlaybackRequest) instance, seriesId);
        return this;
    }

    /** The episode number the choice was made at (field episodeIndex). */
    public MessageBuilderB setIndexNumber(com.google.protobuf.Int32Value indexNumber) {
        copyOnWrite();
        PlaybackRequest.setEpisodeIndex((PlaybackRequest) instance, indexNumber);
        return this;
    }

    public MessageBuilderB setItemId(com.google.protobuf.StringValue itemId) {
        copyOnWrite();
        PlaybackRequest.setItemId((PlaybackRequest) instance, itemId);
        return this;
    }
}
