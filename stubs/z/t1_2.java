package z;

/** Stand-in for compose-foundation's scroll scope of a ScrollingLogic (internal there) under R8's `z.t1_2`: its logic a. */
public class t1_2 {
    public v1_2 a = new v1_2();
}
