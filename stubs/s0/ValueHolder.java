package s0;

/** Shell of the Compose object whose createValue DeferredFocusAction kind 14 calls (a library kind nothing in the build makes). */
public abstract class ValueHolder {
    public abstract Object createValue();
}
