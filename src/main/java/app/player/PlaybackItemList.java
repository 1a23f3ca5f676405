package app.player;

import java.io.InputStream;
import java.util.ArrayList;

import app.support.StringBuilderUtils;

public final class PlaybackItemList extends com.google.protobuf.r {
    private static final PlaybackItemList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.n0_2 PARSER;
    private com.google.protobuf.v_2 items_;

    static {
        n(PlaybackItemList.class, DEFAULT_INSTANCE = new PlaybackItemList());
    }

    public PlaybackItemList() {
        items_ = com.google.protobuf.p0_2.G;
    }

    public static void copyItemsTo(PlaybackItemList playbackItemList, ArrayList list) {
        com.google.protobuf.v_2 oldItems;
        com.google.protobuf.v_2 current = oldItems = playbackItemList.items_;
        // An immutable list is replaced by a mutable copy with doubled capacity before adding.
        if (!((com.google.protobuf.b_2) oldItems).C) {
            com.google.protobuf.p0_2 mutable = (com.google.protobuf.p0_2) current;
            int size = mutable.E * 2;
            playbackItemList.items_ = mutable.e(size);
        }
        com.google.protobuf.a_2.a(list, playbackItemList.items_);
    }

    public static PlaybackItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PlaybackItemListBuilder newBuilder() {
        return (PlaybackItemListBuilder)DEFAULT_INSTANCE.e();
    }

    public static PlaybackItemList parseFrom(InputStream stream) {
        return (PlaybackItemList)m(DEFAULT_INSTANCE, stream);
    }

    @Override
    public final Object f(int method) {
        switch (StringBuilderUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] os = {"items_", PlaybackRequest.class};
                return new com.google.protobuf.q0_2(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new PlaybackItemList();
            case 4:
                return new PlaybackItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.n0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (PlaybackItemList.class) {
                    parser = PARSER;
                    if (parser != null) return parser;
                    else {
                        com.google.protobuf.n0_2 parser1 = new com.google.protobuf.q();
                        PARSER = parser1;
                        return parser1;
                    }
                }
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final com.google.protobuf.v_2 getItems() {
        return this.items_;
    }
}
