package z9;

/** Plain stand-in for Coil's AsyncImagePainter.State as R8 names it (`z9.g_2`); see z9.e_2 and z9.d_2. Nothing in the build makes one. */
public class g_2 {
}
