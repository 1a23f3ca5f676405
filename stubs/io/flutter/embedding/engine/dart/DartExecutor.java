package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Flutter engine, which runs no Dart here. The executor is the native end of the channel
 * to Dart; {@link #getDartSide()} is the other end, through which a test or the example plays Dart's part:
 * what one end sends reaches the handler that the other end set for that channel, on the calling thread.
 */
public final class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> nativeHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final BinaryMessenger dartSide = new End(nativeHandlers, dartHandlers);
    private final BinaryMessenger nativeSide = new End(dartHandlers, nativeHandlers);
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) throw new IllegalStateException("Dart is already running");
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return nativeSide;
    }

    /** The Dart end of the messenger: what Dart sends reaches the native handlers, and the other way round. */
    public BinaryMessenger getDartSide() {
        return dartSide;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        nativeSide.send(channel, message);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        nativeSide.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        nativeSide.setMessageHandler(channel, handler);
    }

    public static final class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    private static final class End implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> receivers;
        private final Map<String, BinaryMessageHandler> own;

        End(Map<String, BinaryMessageHandler> receivers, Map<String, BinaryMessageHandler> own) {
            this.receivers = receivers;
            this.own = own;
        }

        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryMessageHandler handler;
            synchronized (receivers) {
                handler = receivers.get(channel);
            }
            if (handler == null) {
                if (callback != null) callback.reply(null);
                return;
            }
            handler.onMessage(message, reply -> {
                if (callback != null) callback.reply(reply);
            });
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            synchronized (own) {
                if (handler == null) own.remove(channel);
                else own.put(channel, handler);
            }
        }
    }
}
