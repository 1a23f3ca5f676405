/*
 * Extends Flutter's StandardMessageCodec and overrides reading a typed value and writing a value.
 * Each override passes its buffer or stream and a label to Intrinsics.f, then hands the same
 * arguments to the standard codec.
 */
package unnamed;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import tk.Intrinsics;

public final class CheckedMessageCodec extends StandardMessageCodec {
    @Override // io.flutter.plugin.common.StandardMessageCodec
    public final Object readValueOfType(byte b, ByteBuffer byteBuffer) {
        Intrinsics.f(byteBuffer, "buffer");
        // Decoding adds no types of its own: every type byte goes to the standard codec.
        return super.readValueOfType(b, byteBuffer);
    }

    @Override // io.flutter.plugin.common.StandardMessageCodec
    public final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
        Intrinsics.f(byteArrayOutputStream, "stream");
        super.writeValue(byteArrayOutputStream, obj);
    }
}
