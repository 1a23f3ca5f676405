package o0;

/** Plain stand-in for Compose foundation's text context-menu data (internal there) under R8's `o0.c_2`: its entries a. Nothing in the build makes the androidx.datastore.core.j kinds that use it. */
public class c_2 {
    public java.util.List<b_2> a = new java.util.ArrayList<>();
}
