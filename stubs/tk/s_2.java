package tk;

/** Plain stand-in for kotlin.jvm.internal.Ref.BooleanRef as R8 names it (`tk.s_2`): the element C. */
public final class s_2 {
    public boolean C;
}
