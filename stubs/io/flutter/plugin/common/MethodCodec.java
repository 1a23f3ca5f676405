package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/** Stand-in for the Flutter engine: method calls and their result envelopes as bytes. */
public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall call);

    MethodCall decodeMethodCall(ByteBuffer call);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** The result of a success envelope; an error envelope throws it as a FlutterException. */
    Object decodeEnvelope(ByteBuffer envelope);
}
