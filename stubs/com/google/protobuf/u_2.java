package com.google.protobuf;

/** Adapter, not protobuf itself: Internal.EnumLite's place under R8's name, a marker on the project's proto enums. */
public interface u_2 {
}
