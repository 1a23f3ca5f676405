package o2;

/** Stand-in for Compose ui's PointerInputChange as R8's `o2.s_2` reads it: its position c (packed Offset), its time b, and a = consume. */
public class s_2 {
    public long c;
    public long b;
    public boolean consumed;

    public void a() {
        consumed = true;
    }
}
