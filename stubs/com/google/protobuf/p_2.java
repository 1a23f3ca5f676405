package com.google.protobuf;

/** Adapter, not protobuf itself: GeneratedMessageLite.Builder under the name R8 gave it. */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class p_2 extends GeneratedMessageLite.Builder {
    protected p_2(r defaultInstance) {
        super(defaultInstance);
    }

    protected p_2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /** copyOnWrite */
    public final void c() {
        copyOnWrite();
    }

    /** the message being built (the builder's instance field) */
    public final GeneratedMessageLite instance() {
        return instance;
    }

    /** build */
    public final GeneratedMessageLite a() {
        return build();
    }
}
