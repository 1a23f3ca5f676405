package l0;

/** Plain stand-in for Compose foundation's TextLayoutResultProxy (internal there) under R8's `l0.f1_2`: its layout a. Nothing in the build makes the androidx.datastore.core.j kinds that read it. */
public class f1_2 {
    public f3.TextLayoutShell a = new f3.TextLayoutShell();
}
