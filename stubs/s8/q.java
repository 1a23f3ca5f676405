package s8;

/** Plain stand-in for navigation's NavGraph under R8's `s8.q`: its graph `H`, start destination `D` and node lookup `t`. */
public class q extends o_2 {
    public q H;
    public Object D;
    public final java.util.Map<Object, o_2> nodes = new java.util.HashMap<>();

    public o_2 t(Object id) {
        return nodes.get(id);
    }
}
