package android.support.v4.media.session;

/**
 * Stand-in for an R8-merged class under R8's name `android.support.v4.media.session.q`. As the value
 * chain of Guava's MoreObjects.ToStringHelper (package-private there): {@code D} is an entry's value
 * and {@code E} the next entry. media3-effect (not served) also hands one on as its GL objects provider.
 */
public class q {
    public Object D;
    public Object E;

    public q(int kind, boolean flag) {
    }
}
