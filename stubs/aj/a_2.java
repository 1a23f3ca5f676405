package aj;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Set;

/**
 * Adapter, not Moshi itself: the adapter factories that R8 merged into one class. Kind 6 is the one the
 * player's Moshi adds: java.util.Date as RFC 3339 text (the server's PremiereDate and the like).
 */
public final class a_2 implements JsonAdapter.Factory {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (kind != 6) throw new UnsupportedOperationException("adapter factory kind " + kind);
        if (!annotations.isEmpty() || Types.getRawType(type) != Date.class) return null;
        return new Rfc3339DateJsonAdapter().nullSafe();
    }
}
