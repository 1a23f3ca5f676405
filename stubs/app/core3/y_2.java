package app.core3;

/** Stand-in for a Compose ui modifier node (internal type) under R8's `app.core3.y_2`. Nothing in the build makes one. */
public class y_2 {
}
