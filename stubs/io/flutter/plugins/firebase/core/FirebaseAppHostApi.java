package io.flutter.plugins.firebase.core;

import io.flutter.plugin.common.BasicMessageChannel;

/** Stand-in for the FlutterFire plugin's Pigeon host API FirebaseAppHostApi: the reply callbacks that the app's merged handler calls. */
public interface FirebaseAppHostApi {
    final class Companion {
        private Companion() {}

        /** reply to one host call with its result */
        public static kotlin.Unit a(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit f(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit d(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** the Pigeon codec of this API: Flutter's standard codec, since the stand-in carries no custom types */
        public static io.flutter.plugin.common.MessageCodec<Object> e() {
            return new io.flutter.plugin.common.StandardMessageCodec();
        }
    }
}
