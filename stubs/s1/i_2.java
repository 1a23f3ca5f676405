package s1;

/** Plain stand-in for compose-runtime-saveable's registry entry (internal there) under R8's `s1.i_2`: b = its values to save. Nothing in the build makes one. */
public class i_2 {
    public final java.util.Map values = new java.util.HashMap();

    public java.util.Map b() {
        return values;
    }
}
