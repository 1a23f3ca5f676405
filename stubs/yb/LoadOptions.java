package yb;

/** Stand-in for a Glide load step's options (not identified), which MultiHolder kind 3 only holds. */
public class LoadOptions {
}
