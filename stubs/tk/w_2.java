package tk;

/** Plain stand-in for kotlin.jvm.internal.Ref.LongRef as R8 names it (`tk.w_2`): the element C. */
public final class w_2 {
    public long C;
}
