package ed;

/**
 * Stand-in for Play services tasks' OnFailureListener (play-services-tasks is not in the build's
 * dependencies) under R8's name `ed.b_2`.
 */
public interface b_2 {
    /** onFailure */
    void E(Exception e);
}
