package com.google.protobuf;

/**
 * Adapter, not protobuf itself: what a message's {@code f(int)} gives for BUILD_MESSAGE_INFO (RawMessageInfo's
 * arguments). {@link r} hands them to the real newMessageInfo.
 */
public final class q0_2 {
    final MessageLite defaultInstance;
    final String info;
    final Object[] objects;

    public q0_2(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
