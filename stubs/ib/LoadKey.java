package ib;

/** Stand-in for a Glide load step's key (not identified), which MultiHolder kind 3 only holds. */
public class LoadKey {
}
