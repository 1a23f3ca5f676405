package x1;

/** Stand-in for Compose ui's content-capture event (R8's x1.f_2): id, time, type and data. */
public class f_2 {
    public final int id;
    public final Object time;
    public final g_2 type;
    public final Object data;

    public f_2(int id, Object time, g_2 type, Object data) {
        this.id = id;
        this.time = time;
        this.type = type;
        this.data = data;
    }
}
