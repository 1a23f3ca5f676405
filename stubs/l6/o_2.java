package l6;

/** Stand-in for a Media3 listener event (R8's merged l6.o_2, by kind) that TaskDispatcher kind 3 sends. */
public class o_2 {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }
}
