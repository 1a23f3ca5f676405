package io.flutter.plugins.firebase.crashlytics.generated;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.PigeonReplies;

/** Stand-in for the FlutterFire plugin's Pigeon host API FirebaseCrashlyticsHostApi: the reply callbacks that the app's merged handler calls. */
public interface FirebaseCrashlyticsHostApi {
    final class Companion {
        private Companion() {}

        /** reply to one host call with its result */
        public static kotlin.Unit b(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit u(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit i(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit f(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit g(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit p(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit l(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit t(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit c(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit s(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** the Pigeon codec of this API: Flutter's standard codec, since the stand-in carries no custom types */
        public static io.flutter.plugin.common.MessageCodec<Object> e() {
            return new io.flutter.plugin.common.StandardMessageCodec();
        }
    }
}
