package app.player;

import app.support.StringBuilderUtils;

public final class PlaybackRequest extends com.google.protobuf.r
{
    public static final int ANIMEID_FIELD_NUMBER = 2;
    public static final int BANGUMIID_FIELD_NUMBER = 1;
    private static final PlaybackRequest DEFAULT_INSTANCE;
    public static final int EPISODEID_FIELD_NUMBER = 3;
    public static final int EPISODEINDEX_FIELD_NUMBER = 6;
    public static final int ITEMID_FIELD_NUMBER = 4;
    private static volatile com.google.protobuf.n0_2 PARSER;
    public static final int SEASONID_FIELD_NUMBER = 5;
    public static final int URL_FIELD_NUMBER = 7;
    private int animeId_;
    private com.google.protobuf.StringValue bangumiId_;
    private long episodeId_;
    private com.google.protobuf.Int32Value episodeIndex_;
    private com.google.protobuf.StringValue itemId_;
    private com.google.protobuf.StringValue seasonId_;
    private com.google.protobuf.StringValue url_;

    static {
        n(PlaybackRequest.class, DEFAULT_INSTANCE = new PlaybackRequest());
    }

    public static MessageBuilderB newBuilder() {
        return (MessageBuilderB) DEFAULT_INSTANCE.e();
    }

    public static void setBangumiId(PlaybackRequest request, com.google.protobuf.StringValue bangumiId) {
        request.getClass();
        request.bangumiId_ = bangumiId;
    }

    public static void setSeasonId(PlaybackRequest request, com.google.protobuf.StringValue seasonId) {
        request.getClass();
        request.seasonId_ = seasonId;
    }

    public static void setEpisodeIndex(PlaybackRequest request, com.google.protobuf.Int32Value episodeIndex) {
        request.getClass();
        request.episodeIndex_ = episodeIndex;
    }

    public static void setUrl(PlaybackRequest request, com.google.protobuf.StringValue url) {
        request.getClass();
        request.url_ = url;
    }

    public static void setAnimeId(PlaybackRequest request, int animeId) {
        request.animeId_ = animeId;
    }

    public static void setEpisodeId(PlaybackRequest request, long episodeId) {
        request.episodeId_ = episodeId;
    }

    public static void setItemId(PlaybackRequest request, com.google.protobuf.StringValue itemId) {
        request.getClass();
        request.itemId_ = itemId;
    }

    public final com.google.protobuf.StringValue getItemId() {
        com.google.protobuf.StringValue itemId = this.itemId_;
        return itemId == null ? com.google.protobuf.StringValue.getDefaultInstance() : itemId;
    }

    public final com.google.protobuf.StringValue getSeasonId() {
        com.google.protobuf.StringValue seasonId = this.seasonId_;
        return seasonId == null ? com.google.protobuf.StringValue.getDefaultInstance() : seasonId;
    }

    public final com.google.protobuf.StringValue getUrl() {
        com.google.protobuf.StringValue url = this.url_;
        return url == null ? com.google.protobuf.StringValue.getDefaultInstance() : url;
    }

    public final boolean hasBangumiId() {
        return this.bangumiId_ != null;
    }

    public final boolean hasItemId() {
        return this.itemId_ != null;
    }

    @Override
    public final Object f(int method) {
        switch (StringBuilderUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] os = {"bangumiId_", "animeId_", "episodeId_", "itemId_", "seasonId_", "episodeIndex_", "url_"};
                return new com.google.protobuf.q0_2(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\u0002\u0004\t\u0005\t\u0006\t\u0007\t", os);
            }
            case 3:
                return new PlaybackRequest();
            case 4:
                return new MessageBuilderB(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.n0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PlaybackRequest.class) {
                    parser = PARSER;
                    if (parser != null) return parser;

                    com.google.protobuf.n0_2 parser1 = new com.google.protobuf.q();
                    PARSER = parser1;
                    return parser1;
                }
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getAnimeId() {
        return animeId_;
    }

    public final com.google.protobuf.StringValue getBangumiId() {
        com.google.protobuf.StringValue bangumiId = this.bangumiId_;
        return bangumiId == null ? com.google.protobuf.StringValue.getDefaultInstance() : bangumiId;
    }

    public final long getEpisodeId() {
        return episodeId_;
    }

    public final com.google.protobuf.Int32Value getEpisodeIndex() {
        com.google.protobuf.Int32Value episodeIndex = this.episodeIndex_;
        return episodeIndex == null ? com.google.protobuf.Int32Value.getDefaultInstance() : episodeIndex;
    }
}
