package com.google.protobuf;

/**
 * Adapter, not protobuf itself: what a message's {@code f(int)} gives for GET_PARSER.
 * {@link r} turns it into the real DefaultInstanceBasedParser of that message.
 */
public final class q implements n0_2 {
}
