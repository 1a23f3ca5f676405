/*
 * Stateless zero-argument function that always returns Boolean.FALSE; the shared INSTANCE can be
 * reused wherever such a supplier is needed.
 */
package app.focus;

public final class FalseProvider extends tk.Lambda implements kotlin.jvm.functions.Function0<Object> {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    public FalseProvider(int arity) {
        super(arity);
    }

    @Override // sk.Function0
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
