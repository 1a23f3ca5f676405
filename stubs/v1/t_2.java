package v1;

import kotlinx.coroutines.Job;

/** Stand-in for compose-ui's session-mutex session (internal there) under R8's name `v1.t_2`: its job {@code a} and value {@code b}. */
public final class t_2 {
    public final Job a;
    public final Object b;

    public t_2(Job a, Object b) {
        this.a = a;
        this.b = b;
    }
}
