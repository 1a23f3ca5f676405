package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf message kept in the "last_danmu.pb" DataStore. Nothing reads a field of it yet, so it
 * carries none; it only needs to round-trip through LastDanmuSerializer.
 */
public final class LastDanmu extends GeneratedMessageLite<LastDanmu, LastDanmu.Builder> {
    private static final LastDanmu DEFAULT_INSTANCE = new LastDanmu();
    private static volatile Parser<LastDanmu> PARSER;

    static {
        registerDefaultInstance(LastDanmu.class, DEFAULT_INSTANCE);
    }

    public static LastDanmu getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LastDanmu parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LastDanmu, Builder> {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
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
