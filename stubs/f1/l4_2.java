package f1;

/**
 * Plain stand-in for a material3 layout node (internal there) under R8's `f1.l4_2`, as its merged measure lambda
 * (f1.u3_2 mode 0) reads it: its orientation {@code N}. Nothing in the build makes one.
 */
public class l4_2 {
    public androidx.compose.foundation.gestures.Orientation N;
}
