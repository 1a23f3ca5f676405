package wh;

/**
 * Stand-in for a library class under R8's name `wh.g_2`, not identified: the receiver and result of
 * SuspendTaskLambda kind 7, which hands its input back unchanged. No app file makes one.
 */
public abstract class g_2 {
}
