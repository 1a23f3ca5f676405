package z;

/** Stand-in for compose-foundation's DragStopped event (internal there) under R8's `z.o_2`: the velocity, packed. */
public class o_2 {
    public final long a;

    public o_2(long velocity) {
        this.a = velocity;
    }
}
