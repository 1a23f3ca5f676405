package app.player;

import java.io.InputStream;
import java.util.ArrayList;

import app.support.StringBuilderUtils;

public final class SelectedItemList extends com.google.protobuf.r
{
    private static final SelectedItemList DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.n0_2 PARSER;
    private com.google.protobuf.Internal.ProtobufList items_;

    static {
        n(SelectedItemList.class, DEFAULT_INSTANCE = new SelectedItemList());
    }

    public SelectedItemList() {
        items_ = emptyProtobufList();
    }

    public static void copyItemsTo(SelectedItemList selectedList, ArrayList list) {
                com.google.protobuf.Internal.ProtobufList current = selectedList.items_;
        // An immutable list is replaced by a mutable copy with doubled capacity before adding.
        if (!current.isModifiable()) {
                        int size = current.size() * 2;
            selectedList.items_ = current.mutableCopyWithCapacity(size);
        }
        com.google.protobuf.AbstractMessageLite.addAll(list, selectedList.items_);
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
                return new com.google.protobuf.q0_2(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", os);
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

    public final com.google.protobuf.Internal.ProtobufList<SkipMarkers> getItems() {
        return items_;
    }
}
