package tk;

/** Plain stand-in for kotlin.jvm.internal.Ref.IntRef as R8 names it (`tk.v_2`): the element C. */
public final class v_2 {
    public int C;
}
