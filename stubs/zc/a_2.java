package zc;

/** Stand-in for datatransport's ClientMetrics (not in the build's dependencies) under R8's name `zc.a_2`. */
public final class a_2 {
}
