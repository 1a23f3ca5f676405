package s8;

/** Plain stand-in for navigation's back-stack entry under R8's `s8.d_2`: its destination `D` and arguments `H`. */
public class d_2 {
    public Object D;
    public Object H;
}
