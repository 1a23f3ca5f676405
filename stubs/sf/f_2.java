package sf;

/** Plain stand-in for Compose foundation's SelectionAdjustment (internal there) under R8's `sf.f_2`. */
public class f_2 {
}
