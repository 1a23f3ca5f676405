package app.player;

/**
 * Protobuf message holding a media item's external ids, season info and intro/outro skip settings.
 */
public final class SkipMarkers extends com.google.protobuf.r {
    public static final int IMDB_FIELD_NUMBER = 1;
    public static final int INTROEND_FIELD_NUMBER = 8;
    public static final int INTROSTART_FIELD_NUMBER = 7;
    public static final int OUTRODURATION_FIELD_NUMBER = 9;
    private static volatile com.google.protobuf.n0_2 PARSER = null;
    public static final int SEASONID_FIELD_NUMBER = 6;
    public static final int SEASONINDEX_FIELD_NUMBER = 4;
    public static final int SERIESID_FIELD_NUMBER = 5;
    public static final int SKIPINTRO_FIELD_NUMBER = 10;
    public static final int SKIPMODE_FIELD_NUMBER = 12;
    public static final int SKIPOUTRO_FIELD_NUMBER = 11;
    public static final int TMDB_FIELD_NUMBER = 2;
    public static final int TVDB_FIELD_NUMBER = 3;
    private static final SkipMarkers DEFAULT_INSTANCE = new SkipMarkers();
    private int introEnd_;
    private int introStart_;
    private int outroDuration_;
    private int seasonIndex_;
    private boolean skipIntro_;
    private int skipMode_;
    private boolean skipOutro_;
    private String imdb_ = "";
    private String tmdb_ = "";
    private String tvdb_ = "";
    private String seriesId_ = "";
    private String seasonId_ = "";

    static {
        com.google.protobuf.r.n(SkipMarkers.class, DEFAULT_INSTANCE);
    }

    public static SkipMarkersBuilder newBuilder() {
        return (SkipMarkersBuilder) DEFAULT_INSTANCE.e();
    }

    public static void setImdb(SkipMarkers self, String value) {
        self.getClass();
        self.imdb_ = value;
    }

    public static void setTmdb(SkipMarkers self, String value) {
        self.getClass();
        self.tmdb_ = value;
    }

    public static void setTvdb(SkipMarkers self, String value) {
        self.getClass();
        self.tvdb_ = value;
    }

    public static void setSeasonIndex(SkipMarkers self, int value) {
        self.seasonIndex_ = value;
    }

    public static void setSeriesId(SkipMarkers self, String value) {
        self.getClass();
        value.getClass();
        self.seriesId_ = value;
    }

    public static void setSeasonId(SkipMarkers self, String value) {
        self.getClass();
        value.getClass();
        self.seasonId_ = value;
    }

    public static void setIntroStart(SkipMarkers self, int value) {
        self.introStart_ = value;
    }

    public static void setIntroEnd(SkipMarkers self, int value) {
        self.introEnd_ = value;
    }

    public static void setOutroDuration(SkipMarkers self, int value) {
        self.outroDuration_ = value;
    }

    public static void setSkipIntro(SkipMarkers self, boolean value) {
        self.skipIntro_ = value;
    }

    public static void setSkipOutro(SkipMarkers self, boolean value) {
        self.skipOutro_ = value;
    }

    public static void setSkipMode(SkipMarkers self, SkipMode mode) {
        self.getClass();
        if (mode == SkipMode.UNRECOGNIZED) {
            mode.getClass();
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        self.skipMode_ = mode.number;
    }

    public final int getIntroEnd() {
        return this.introEnd_;
    }

    public final int getIntroStart() {
        return this.introStart_;
    }

    public final int getOutroDuration() {
        return this.outroDuration_;
    }

    public final int getSeasonIndex() {
        return this.seasonIndex_;
    }

    public final String getImdb() {
        return this.imdb_;
    }

    public final String getSeasonId() {
        return this.seasonId_;
    }

    public final String getSeriesId() {
        return this.seriesId_;
    }

    public final String getTmdb() {
        return this.tmdb_;
    }

    public final String getTvdb() {
        return this.tvdb_;
    }

    public final boolean isSkipIntro() {
        return this.skipIntro_;
    }

    public final boolean isSkipOutro() {
        return this.skipOutro_;
    }

    public final SkipMode getSkipMode() {
        int i = this.skipMode_;
        SkipMode skipMode = i != 0 ? i != 1 ? null : SkipMode.AUTO_SKIP : SkipMode.SHOW_SKIP_BUTTON;
        return skipMode == null ? SkipMode.UNRECOGNIZED : skipMode;
    }

    @Override
    public final Object f(int i) {
        int i2 = y3.k_2.d(i);
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 1) {
            return null;
        }
        if (i2 == 2) {
            return new com.google.protobuf.q0_2(DEFAULT_INSTANCE, "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0004\b\u0004\t\u0004\n\u0007\u000b\u0007\f\f", new Object[]{"imdb_", "tmdb_", "tvdb_", "seasonIndex_", "seriesId_", "seasonId_", "introStart_", "introEnd_", "outroDuration_", "skipIntro_", "skipOutro_", "skipMode_"});
        }
        if (i2 == 3) {
            return new SkipMarkers();
        }
        if (i2 == 4) {
            return new SkipMarkersBuilder(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw new UnsupportedOperationException();
        }
        com.google.protobuf.n0_2 parser = PARSER;
        if (parser == null) {
            synchronized (SkipMarkers.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new com.google.protobuf.q();
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
