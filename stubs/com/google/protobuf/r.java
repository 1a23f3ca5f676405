package com.google.protobuf;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapter, not protobuf itself: GeneratedMessageLite under the name R8 gave it. The project's messages
 * extend it and answer the renamed {@code f(int)}, whose argument is R8's unboxed MethodToInvoke
 * (ordinal + 1); the holders they return ({@link q0_2}, {@link q}) become the real message info and parser.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class r extends GeneratedMessageLite {
    public abstract Object f(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = f(method.ordinal() + 1);
        if (result instanceof q0_2) {
            q0_2 info = (q0_2) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        if (result instanceof q) {
            return new DefaultInstanceBasedParser((GeneratedMessageLite) f(MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal() + 1));
        }
        return result;
    }

    /** registerDefaultInstance */
    public static void n(Class type, r defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    /** parseFrom(defaultInstance, stream); the decompiled callers declare no IOException, so it passes unchecked. */
    public static r m(r defaultInstance, InputStream stream) {
        try {
            return (r) parseFrom(defaultInstance, stream);
        } catch (IOException e) {
            throw r.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** createBuilder */
    public final p_2 e() {
        return (p_2) createBuilder();
    }
}
