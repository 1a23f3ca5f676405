package n3;

/**
 * Stand-in for Compose's AndroidParagraphIntrinsics (R8's `n3.c_2`) as its typeface lambda (DispatchLambda's
 * other kind) reads it: the font family resolver {@code G} and the resolved-typeface list {@code L}. No app code
 * makes one.
 */
public final class c_2 {
    public Object G;
    public hf.g_2 L;
}
