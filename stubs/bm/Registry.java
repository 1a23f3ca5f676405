package bm;

/** Stand-in for a registry (not identified) that MultiHolder kind 26 only holds. */
public class Registry {
}
