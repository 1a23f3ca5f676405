/*
 * Registers or clears the handler for the writeFile Pigeon message on a BinaryMessenger. The codec
 * comes from td.a_2.B wrapping SwitchProvider(0), whose invoke builds a CheckedMessageCodec. Each
 * setup call creates a new channel with that codec.
 */
package unnamed;

import fk.q;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public final class WriteFileMessages {
    public static final WriteFileMessages instance = new WriteFileMessages();
    public static final q codec = td.a_2.B(new SwitchProvider(0));

    public static void setUpWriteFile(WriteFileMessages _this, BinaryMessenger binaryMessenger, mpv.FileManagerApi api) {
        BasicMessageChannel basicMessageChannel;
        _this.getClass();
        // "".length() is 0, so the suffix is always empty and the channel name passed to a9.a_2.o
        // is the base name plus "".
        String str = "".length() > 0 ? ".".concat("") : "";
        // With an api, messages go to a CallbackAdapter of kind 0. With null, the handler is set
        // to null, which unregisters this channel.
        if (api != null) {
            basicMessageChannel = new BasicMessageChannel(binaryMessenger, a9.a_2.o("dev.flutter.pigeon.flutter_file_manager_android.AndroidMessageApi.writeFile", str), (MessageCodec) codec.getValue());
            basicMessageChannel.setMessageHandler(new CallbackAdapter(api, 0));
        } else {
            basicMessageChannel = new BasicMessageChannel(binaryMessenger, a9.a_2.o("dev.flutter.pigeon.flutter_file_manager_android.AndroidMessageApi.writeFile", str), (MessageCodec) codec.getValue());
            basicMessageChannel.setMessageHandler(null);
        }
    }
}
