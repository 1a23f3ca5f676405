/*
 * Protobuf enum; UNRECOGNIZED (-1) stands for unknown wire values.
 */
package app.player;

public enum PlaybackEngine implements com.google.protobuf.u_2
{
    DANDAN(0),
    EMBY(1),
    OFF(2),
    UNRECOGNIZED(-1);

    public final int number;

    PlaybackEngine(int number) {
        this.number = number;
    }

}
