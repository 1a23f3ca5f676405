package vn;

/**
 * Plain stand-in for kotlinx.coroutines' lock waiter (internal there) under R8's `vn.b_2`, the second argument of
 * the merged unlock lambda's constructor (f1.u3_2 mode 7), which does not keep it. Nothing in the build makes one.
 */
public class b_2 {
}
