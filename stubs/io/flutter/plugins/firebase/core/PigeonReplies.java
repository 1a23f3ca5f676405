package io.flutter.plugins.firebase.core;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the FlutterFire plugins (not served by a registry): how their Pigeon host APIs answer Dart once
 * a call's result is in, as [value] on success (null for Unit) or [code, message, details] on failure.
 */
public final class PigeonReplies {
    private PigeonReplies() {}

    /** Replies with the result held in {@code result} (an fk.o_2). */
    public static kotlin.Unit reply(BasicMessageChannel.Reply<Object> reply, fk.o_2 result) {
        Throwable error = fk.o_2.a(result.C);
        if (error == null) {
            Object value = result.C instanceof kotlin.Unit ? null : result.C;
            reply.reply(Collections.singletonList(value));
        } else {
            reply.reply(Arrays.asList(error.getClass().getSimpleName(), error.toString(),
                    "Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
