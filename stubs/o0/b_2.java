package o0;

/** Plain stand-in for an entry of Compose foundation's text context menu (internal there) under R8's `o0.b_2`. Nothing in the build makes the androidx.datastore.core.j kinds that use it. */
public class b_2 {
}
