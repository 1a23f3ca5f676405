package io.flutter.plugins.firebase.analytics;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.firebase.core.PigeonReplies;

/** Stand-in for the FlutterFire plugin's Pigeon host API FirebaseAnalyticsHostApi: the reply callbacks that the app's merged handler calls. */
public interface FirebaseAnalyticsHostApi {
    final class Companion {
        private Companion() {}

        /** reply to one host call with its result */
        public static kotlin.Unit a(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit n(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit x(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit r(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit f(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit h(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit u(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit c(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit b(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit q(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit j(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** reply to one host call with its result */
        public static kotlin.Unit o(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
            return PigeonReplies.reply(reply, result);
        }

        /** the Pigeon codec of this API: Flutter's standard codec, since the stand-in carries no custom types */
        public static io.flutter.plugin.common.MessageCodec<Object> y() {
            return new io.flutter.plugin.common.StandardMessageCodec();
        }
    }
}
