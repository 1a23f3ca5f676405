package z;

/** Stand-in for compose-foundation's drag node (internal there) under R8's `z.i0_2`: its drag-event channel W (null until the node starts). Nothing in the build makes one. */
public class i0_2 {
    public pn.u_2 W;
}
