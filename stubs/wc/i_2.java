package wc;

/** Stand-in for datatransport's TransportContext (not in the build's dependencies) under R8's name `wc.i_2`. */
public interface i_2 {
}
