package com.google.protobuf;

/** Adapter, not protobuf itself: GeneratedMessageLite.Builder under the name R8 gave it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class p_2 extends GeneratedMessageLite.Builder {
    protected p_2(r defaultInstance) {
        super(defaultInstance);
    }
}
