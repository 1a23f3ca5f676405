package bj;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * Adapter, not Moshi itself: PolymorphicJsonAdapterFactory as R8 left it, built from the labels and subtypes
 * alone. R8 dropped the base type and the label key: the base type is the subtypes' common superclass, and
 * the label key is {@link #LABEL_KEY}.
 */
public final class c_2 implements JsonAdapter.Factory {
    public static final String LABEL_KEY = "type";

    private final PolymorphicJsonAdapterFactory<Object> factory;

    @SuppressWarnings("unchecked")
    public c_2(List<String> labels, List<Class<?>> subtypes) {
        Class<?> base = subtypes.get(0).getSuperclass();
        for (Class<?> subtype : subtypes) {
            while (!base.isAssignableFrom(subtype)) base = base.getSuperclass();
        }
        PolymorphicJsonAdapterFactory<Object> f = PolymorphicJsonAdapterFactory.of((Class<Object>) base, LABEL_KEY);
        for (int i = 0; i < labels.size(); i++) f = f.withSubtype(subtypes.get(i), labels.get(i));
        factory = f;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return factory.create(type, annotations, moshi);
    }
}
