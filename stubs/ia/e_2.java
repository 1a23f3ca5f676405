package ia;

/** Plain stand-in for Coil's ErrorResult (`ia.e_2`) in the painter-state transform: the error c. */
public class e_2 {
    public final Throwable c;

    public e_2(Throwable error) {
        this.c = error;
    }
}
