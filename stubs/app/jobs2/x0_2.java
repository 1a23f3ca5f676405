package app.jobs2;

/** Plain stand-in for the cancellation flag ni.PreloadController.pollUntilDone reads (R8's `app.jobs2.x0_2`): `a` is true once cancelled. */
public interface x0_2 {
    boolean a();
}
