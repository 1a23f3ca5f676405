package app.player;

import java.io.InputStream;
import java.util.ArrayList;

import app.support.StringBuilderUtils;

public final class SelectedItemList extends com.google.protobuf.r
{
    private static final SelectedItemList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.n0_2 PARSER;
    private com.google.protobuf.v_2 items_;

    static {
        n(SelectedItemList.class, DEFAULT_INSTANCE = new SelectedItemList());
    }

    public SelectedItemList() {
        items_ = com.google.protobuf.p0_2.G;
    }

    public static void copyItemsTo(SelectedItemList selectedList, ArrayList list) {
        com.google.protobuf.v_2 oldItems;
        com.google.protobuf.v_2 current = oldItems = selectedList.items_;
        // An immutable list is replaced by a mutable copy with doubled capacity before adding.
        if (!((com.google.protobuf.b_2)oldItems).C) {
            com.google.protobuf.p0_2 mutable = (com.google.protobuf.p0_2) current;
            int size = mutable.E * 2;
            selectedList.items_ = mutable.e(size);
        }
        com.google.protobuf.a_2.a(list, selectedList.items_);
    }

    public static SelectedItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SelectedItemListBuilder newBuilder() {
        return (SelectedItemListBuilder)DEFAULT_INSTANCE.e();
    }

    public static SelectedItemList parseFrom(InputStream stream) {
        return (SelectedItemList)m(DEFAULT_INSTANCE, stream);
    }

    @Override
    public final Object f(int method) {
        switch (StringBuilderUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] os = {"items_", SkipMarkers.class};
                return new com.google.protobuf.q0_2(DEFAULT_INSTANCE, "", os);
            }
            case 3:
                return new SelectedItemList();
            case 4:
                return new SelectedItemListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                com.google.protobuf.n0_2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (SelectedItemList.class) {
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
        return items_;
    }
}
