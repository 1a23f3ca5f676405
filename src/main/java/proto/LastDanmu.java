package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf message kept in the "last_danmu.pb" DataStore: the danmaku source last chosen (engine, field 1)
 * and its detail (extra, field 2, e.g. the Emby track's source), written by androidx.lifecycle.r kind 13.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LastDanmu extends GeneratedMessageLite {
    private static final LastDanmu DEFAULT_INSTANCE = new LastDanmu();
    private static volatile Parser<LastDanmu> PARSER;
    private int engine_;
    private com.google.protobuf.StringValue extra_;

    static {
        registerDefaultInstance(LastDanmu.class, DEFAULT_INSTANCE);
    }

    public static LastDanmu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LastDanmu parseFrom(InputStream input) throws IOException {
        return (LastDanmu) parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEngine(LastDanmu message, app.player.PlaybackEngine engine) {
        message.engine_ = engine.number;
    }

    public static void setExtra(LastDanmu message, com.google.protobuf.StringValue extra) {
        extra.getClass();
        message.extra_ = extra;
    }

    public static final class Builder extends com.google.protobuf.p_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LastDanmu();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\t", new Object[]{"engine_", "extra_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LastDanmu> parser = PARSER;
                if (parser == null) {
                    synchronized (LastDanmu.class) {
                        if (PARSER == null) PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        parser = PARSER;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
