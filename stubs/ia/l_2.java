package ia;

/** Plain stand-in for Coil's NullRequestDataException (`ia.l_2`): the request had no data. */
public class l_2 extends RuntimeException {
    public l_2() {
        super("The request's data is null.");
    }
}
