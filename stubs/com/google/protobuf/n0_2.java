package com.google.protobuf;

/** Adapter, not protobuf itself: the type of a message's cached PARSER field (Parser under R8's name). */
public interface n0_2 {
}
